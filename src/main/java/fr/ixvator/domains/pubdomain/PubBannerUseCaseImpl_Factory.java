/*
 * Supplies PubBannerUseCaseImpl objects from ten providers, one of them a CoroutineScope. get()
 * resolves nine of these providers but passes the User provider itself, unresolved, into
 * newInstance(), which calls the use case constructor. The use case therefore obtains a User only
 * when it asks that provider, while the other nine dependencies are fixed when it is built. Every
 * get() returns a new use case instance.
 */
package fr.ixvator.domains.pubdomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.domain.GetPubUserGeodataUseCase;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubcommon.PubContentUrlManager;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records the Dispatcher qualifier as used by the injected constructor's parameters, so the
 * binding it marks must be declared with that same qualifier for the graph to supply it.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class PubBannerUseCaseImpl_Factory implements Factory<PubBannerUseCaseImpl> {
  public final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  public final Provider<AaidProvider> aaidProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  /**
   * Unlike every other field, this provider is handed to the use case as it is and is never
   * resolved by the factory.
   */
  public final Provider<User> userProvider;

  public final Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider;

  public final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  /**
   * Resolved once per get(), so the use case receives a CoroutineScope object rather than a
   * provider for one.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public PubBannerUseCaseImpl_Factory(Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<User> userProvider,
      Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.userProvider = userProvider;
    this.getPubUserGeodataUseCaseProvider = getPubUserGeodataUseCaseProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PubBannerUseCaseImpl get() {
    // The argument order must match newInstance(). userProvider is passed without calling get(),
    // so no User is looked up while the use case is built, and a failure in that lookup cannot
    // abort this call.
    return newInstance(gmaUnitIdsManagerProvider.get(), categoriesUseCaseProvider.get(), pubDatalayerManagerProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userProvider, getPubUserGeodataUseCaseProvider.get(), pubContentUrlManagerProvider.get(), searchRequestModelUseCaseProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor, with an identical parameter order.
   */
  public static PubBannerUseCaseImpl_Factory create(
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<User> userProvider,
      Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PubBannerUseCaseImpl_Factory(gmaUnitIdsManagerProvider, categoriesUseCaseProvider, pubDatalayerManagerProvider, aaidProvider, consentManagementUseCaseProvider, userProvider, getPubUserGeodataUseCaseProvider, pubContentUrlManagerProvider, searchRequestModelUseCaseProvider, coroutineScopeProvider);
  }

  /**
   * Nine dependencies arrive resolved, but the user comes as a Provider<User>, so direct callers
   * must pass a provider and not a User object.
   */
  public static PubBannerUseCaseImpl newInstance(GmaUnitIdsManager gmaUnitIdsManager,
      CategoriesUseCase categoriesUseCase, PubDatalayerManager pubDatalayerManager,
      AaidProvider aaidProvider, ConsentManagementUseCase consentManagementUseCase,
      Provider<User> userProvider, GetPubUserGeodataUseCase getPubUserGeodataUseCase,
      PubContentUrlManager pubContentUrlManager, SearchRequestModelUseCase searchRequestModelUseCase,
      CoroutineScope coroutineScope) {
    return new PubBannerUseCaseImpl(gmaUnitIdsManager, categoriesUseCase, pubDatalayerManager, aaidProvider, consentManagementUseCase, userProvider, getPubUserGeodataUseCase, pubContentUrlManager, searchRequestModelUseCase, coroutineScope);
  }
}
