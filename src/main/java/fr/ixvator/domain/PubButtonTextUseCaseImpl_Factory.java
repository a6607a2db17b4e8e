/*
 * Supplies PubButtonTextUseCaseImpl instances to Dagger from nine dependencies, with the same list
 * and order as PubBannerUseCaseImpl_Factory. The constructor and create just keep the providers.
 * Calling get() asks each provider for a value in field order and forwards the results to
 * newInstance, which runs the use case constructor. Callers that already hold the concrete
 * dependencies can call newInstance directly and skip the providers. Because the factory stores
 * nothing but the final provider fields, repeated get() calls do not interfere with each other.
 */
package fr.ixvator.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubcommon.PubContentUrlManager;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase;

import javax.inject.Provider;

/**
 * These annotations have no values, so the binding is neither scoped nor qualified, and the
 * factory caches nothing between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubButtonTextUseCaseImpl_Factory implements Factory<PubButtonTextUseCaseImpl> {
  // This field comes first in the shared ordering, and every positional list in this class starts
  // with it.
  public final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  // This field's type is Provider<AaidProvider>, so one get() is needed to obtain the AaidProvider
  // that the use case receives.
  public final Provider<AaidProvider> aaidProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  public final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  // This field comes last in the ordering. Adding a dependency means inserting it at the same
  // position in the fields, both factory methods, get() and the use case constructor.
  public final Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider;

  public PubButtonTextUseCaseImpl_Factory(Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider) {
    // No validation happens here. A null provider passes through and only fails once get() calls
    // it.
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pubUserGeodataUseCaseProvider = pubUserGeodataUseCaseProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
    this.sponsoredContentRepositoryProvider = sponsoredContentRepositoryProvider;
  }

  @Override
  public PubButtonTextUseCaseImpl get() {
    // The dependencies are looked up lazily, once per call and in field order. Whether the same
    // instances are handed out again depends only on each provider, not on this factory.
    return newInstance(gmaUnitIdsManagerProvider.get(), categoriesUseCaseProvider.get(), pubDatalayerManagerProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userRepositoryProvider.get(), pubUserGeodataUseCaseProvider.get(), pubContentUrlManagerProvider.get(), sponsoredContentRepositoryProvider.get());
  }

  // This static creator returns a fresh factory over the given providers without changing their
  // order.
  public static PubButtonTextUseCaseImpl_Factory create(
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider) {
    return new PubButtonTextUseCaseImpl_Factory(gmaUnitIdsManagerProvider, categoriesUseCaseProvider, pubDatalayerManagerProvider, aaidProvider, consentManagementUseCaseProvider, userRepositoryProvider, pubUserGeodataUseCaseProvider, pubContentUrlManagerProvider, sponsoredContentRepositoryProvider);
  }

  // This method builds the use case from already resolved objects, so get() and any direct caller
  // go through the same construction path.
  public static PubButtonTextUseCaseImpl newInstance(GmaUnitIdsManager gmaUnitIdsManager,
      CategoriesUseCase categoriesUseCase, PubDatalayerManager pubDatalayerManager,
      AaidProvider aaidProvider, ConsentManagementUseCase consentManagementUseCase,
      UserRepository userRepository, PubUserGeodataUseCase pubUserGeodataUseCase,
      PubContentUrlManager pubContentUrlManager,
      SponsoredContentRepository sponsoredContentRepository) {
    // Because no two parameter types are alike, any mistake in argument order here is caught at
    // compile time.
    return new PubButtonTextUseCaseImpl(gmaUnitIdsManager, categoriesUseCase, pubDatalayerManager, aaidProvider, consentManagementUseCase, userRepository, pubUserGeodataUseCase, pubContentUrlManager, sponsoredContentRepository);
  }
}
