/*
 * Builds PubVideoListingUseCase objects for Dagger from nine providers: GMA unit ids, the data
 * layer, the AaidProvider, consent handling, the user repository, remote config, user geodata,
 * listing resources and content URLs. The dependency set matches PubBannerUseCase_Factory, except
 * that PubListingResourcesProvider takes the place of GetCategoryUseCase and the order differs.
 * The constructor or create keeps the providers; get resolves them all, and newInstance calls the
 * target constructor. No instance is cached, so each get builds a new use case.
 */
package fr.ixvator.pub.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.pub.PubContentUrlManager;
import fr.ixvator.pub.PubListingResourcesProvider;
import fr.ixvator.pub.datalayer.PubDatalayerManager;
import fr.ixvator.pub.gma.GmaUnitIdsManager;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PubVideoListingUseCase_Factory implements Factory<PubVideoListingUseCase> {
  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  /**
   * Despite the name, this holds a Provider of AaidProvider. The use case receives the resolved
   * AaidProvider.
   */
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  /**
   * The type being provided is itself named PubListingResourcesProvider. Calling get() on this
   * field yields that object, which is passed on as is.
   */
  private final Provider<PubListingResourcesProvider> pubListingResourcesProvider;

  private final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  public PubVideoListingUseCase_Factory(Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubListingResourcesProvider> pubListingResourcesProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider) {
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.pubUserGeodataUseCaseProvider = pubUserGeodataUseCaseProvider;
    this.pubListingResourcesProvider = pubListingResourcesProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
  }

  @Override
  public PubVideoListingUseCase get() {
    // Resolves every dependency on each call, left to right as written. This factory applies no
    // scoping, so whether two use cases share a dependency depends only on how each provider is
    // bound.
    return newInstance(gmaUnitIdsManagerProvider.get(), pubDatalayerManagerProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), pubUserGeodataUseCaseProvider.get(), pubListingResourcesProvider.get(), pubContentUrlManagerProvider.get());
  }

  /**
   * Stores the nine providers without calling any of them, exactly as the constructor does.
   */
  public static PubVideoListingUseCase_Factory create(
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubListingResourcesProvider> pubListingResourcesProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider) {
    return new PubVideoListingUseCase_Factory(gmaUnitIdsManagerProvider, pubDatalayerManagerProvider, aaidProvider, consentManagementUseCaseProvider, userRepositoryProvider, remoteConfigRepositoryProvider, pubUserGeodataUseCaseProvider, pubListingResourcesProvider, pubContentUrlManagerProvider);
  }

  /**
   * Builds the use case from values already in hand, with no providers and no null checks. The
   * argument order mirrors the PubVideoListingUseCase constructor.
   */
  public static PubVideoListingUseCase newInstance(GmaUnitIdsManager gmaUnitIdsManager,
      PubDatalayerManager pubDatalayerManager, AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, UserRepository userRepository,
      RemoteConfigRepository remoteConfigRepository, PubUserGeodataUseCase pubUserGeodataUseCase,
      PubListingResourcesProvider pubListingResourcesProvider,
      PubContentUrlManager pubContentUrlManager) {
    return new PubVideoListingUseCase(gmaUnitIdsManager, pubDatalayerManager, aaidProvider, consentManagementUseCase, userRepository, remoteConfigRepository, pubUserGeodataUseCase, pubListingResourcesProvider, pubContentUrlManager);
  }
}
