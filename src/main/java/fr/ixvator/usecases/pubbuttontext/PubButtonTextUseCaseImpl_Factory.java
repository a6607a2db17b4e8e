/*
 * Dagger Factory for PubButtonTextUseCaseImpl that keeps nine providers, one for each constructor
 * argument: GmaUnitIdsManager, categories, the pub datalayer manager, AaidProvider, consent
 * management, the user repository, user geodata, PubContentUrlManager and the sponsored content
 * repository. create stores the providers, get resolves each of them and hands the values to
 * newInstance, and newInstance invokes the constructor. The metadata declares no scope and no
 * qualifier, so each get call returns a new use case, and any sharing of the dependencies is
 * decided by the providers passed in. Unlike the load variant in the same package, it takes no
 * button text repository or request factory.
 */
package fr.ixvator.usecases.pubbuttontext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubcommon.PubContentUrlManager;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.repositories.pubcommonrepository.SponsoredContentRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PubButtonTextUseCaseImpl_Factory implements Factory<PubButtonTextUseCaseImpl> {
  // Providers are kept unread until get, so constructing or creating the factory resolves none of
  // the dependencies.
  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  // Holds a Provider of AaidProvider; calling get on it yields the AaidProvider instance that is
  // passed to the use case.
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  private final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  private final Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider;

  public PubButtonTextUseCaseImpl_Factory(
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider) {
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
    // Calls get once on each provider on every call, in constructor order; an exception thrown by
    // any provider aborts the call before the use case exists.
    return newInstance(gmaUnitIdsManagerProvider.get(), categoriesUseCaseProvider.get(), pubDatalayerManagerProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userRepositoryProvider.get(), pubUserGeodataUseCaseProvider.get(), pubContentUrlManagerProvider.get(), sponsoredContentRepositoryProvider.get());
  }

  // Same as calling the constructor; the nine providers are only stored.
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

  // Direct construction from resolved values, skipping the providers entirely; the argument order
  // matches the PubButtonTextUseCaseImpl constructor.
  public static PubButtonTextUseCaseImpl newInstance(GmaUnitIdsManager gmaUnitIdsManager,
      CategoriesUseCase categoriesUseCase, PubDatalayerManager pubDatalayerManager,
      AaidProvider aaidProvider, ConsentManagementUseCase consentManagementUseCase,
      UserRepository userRepository, PubUserGeodataUseCase pubUserGeodataUseCase,
      PubContentUrlManager pubContentUrlManager,
      SponsoredContentRepository sponsoredContentRepository) {
    return new PubButtonTextUseCaseImpl(gmaUnitIdsManager, categoriesUseCase, pubDatalayerManager, aaidProvider, consentManagementUseCase, userRepository, pubUserGeodataUseCase, pubContentUrlManager, sponsoredContentRepository);
  }
}
