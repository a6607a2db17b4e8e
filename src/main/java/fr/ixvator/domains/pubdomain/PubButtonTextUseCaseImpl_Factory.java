/*
 * Supplies PubButtonTextUseCaseImpl objects from the same ten kinds of providers, in the same
 * order, as the banner factory in this package. On each get(), nine providers are resolved. Their
 * values, together with the unresolved User provider, go to newInstance(), which invokes the use
 * case constructor. The User lookup is thereby left to the use case: each call it makes to that
 * provider may return a different value, depending on the provider's binding. No instance is kept,
 * so each get() yields a new use case.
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
 * The Dispatcher qualifier listed here belongs to one of the injected constructor's parameters, so
 * the graph must offer a binding declared with that qualifier or the factory cannot be wired.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class PubButtonTextUseCaseImpl_Factory implements Factory<PubButtonTextUseCaseImpl> {
  /**
   * Like the other nine fields, this one is final and assigned once by the constructor. The fields
   * follow the use case constructor's parameter order.
   */
  public final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  public final Provider<AaidProvider> aaidProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  /**
   * This provider is kept unresolved all the way into the use case, and get() never calls it.
   */
  public final Provider<User> userProvider;

  public final Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider;

  public final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  /**
   * Resolved on every get(), so each new use case is handed whatever scope object this provider
   * returns at that moment.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public PubButtonTextUseCaseImpl_Factory(Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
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
  public PubButtonTextUseCaseImpl get() {
    // Calls get() on nine providers in order, while userProvider goes through untouched. An
    // exception from any of the nine stops the call before the use case is constructed.
    return newInstance(gmaUnitIdsManagerProvider.get(), categoriesUseCaseProvider.get(), pubDatalayerManagerProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userProvider, getPubUserGeodataUseCaseProvider.get(), pubContentUrlManagerProvider.get(), searchRequestModelUseCaseProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static PubButtonTextUseCaseImpl_Factory create(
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
    return new PubButtonTextUseCaseImpl_Factory(gmaUnitIdsManagerProvider, categoriesUseCaseProvider, pubDatalayerManagerProvider, aaidProvider, consentManagementUseCaseProvider, userProvider, getPubUserGeodataUseCaseProvider, pubContentUrlManagerProvider, searchRequestModelUseCaseProvider, coroutineScopeProvider);
  }

  /**
   * Accepts the User as a Provider<User> alongside nine resolved values. Callers building the use
   * case directly must wrap the User source in a provider.
   */
  public static PubButtonTextUseCaseImpl newInstance(GmaUnitIdsManager gmaUnitIdsManager,
      CategoriesUseCase categoriesUseCase, PubDatalayerManager pubDatalayerManager,
      AaidProvider aaidProvider, ConsentManagementUseCase consentManagementUseCase,
      Provider<User> userProvider, GetPubUserGeodataUseCase getPubUserGeodataUseCase,
      PubContentUrlManager pubContentUrlManager, SearchRequestModelUseCase searchRequestModelUseCase,
      CoroutineScope coroutineScope) {
    return new PubButtonTextUseCaseImpl(gmaUnitIdsManager, categoriesUseCase, pubDatalayerManager, aaidProvider, consentManagementUseCase, userProvider, getPubUserGeodataUseCase, pubContentUrlManager, searchRequestModelUseCase, coroutineScope);
  }
}
