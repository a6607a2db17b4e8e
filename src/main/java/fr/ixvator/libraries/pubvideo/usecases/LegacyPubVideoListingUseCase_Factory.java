/*
 * Assembles LegacyPubVideoListingUseCase from nine dependencies: ad unit ids, a tracking
 * datalayer, the AAID, consent management, the user repository, remote config, user geodata,
 * listing resources and content URLs. The factory stores one Provider per dependency and resolves
 * none of them until get() runs. get() then pulls all nine and passes them to newInstance(), which
 * calls the use case constructor. create() and the public constructor only store the providers,
 * and newInstance() allows construction from objects the caller has already resolved.
 */
package fr.ixvator.libraries.pubvideo.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubcommon.PubContentUrlManager;
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.repositories.user.UserRepository;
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
public final class LegacyPubVideoListingUseCase_Factory implements Factory<LegacyPubVideoListingUseCase> {
  // All nine fields stay unresolved Providers, so building the factory creates no dependency. Each
  // field is read only inside get().
  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  // This field is the Provider wrapping an AaidProvider, so aaidProvider.get() yields the
  // AaidProvider handed to the use case.
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  private final Provider<PubListingResourcesProvider> pubListingResourcesProvider;

  private final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  // Only assigns the nine providers in the order received. No validation or resolution happens at
  // this point.
  public LegacyPubVideoListingUseCase_Factory(Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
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
  public LegacyPubVideoListingUseCase get() {
    // Every call resolves all nine providers, left to right as listed, and builds a new use case.
    // Whether the nine dependencies are shared between use cases depends on what each Provider
    // returns.
    return newInstance(gmaUnitIdsManagerProvider.get(), pubDatalayerManagerProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), pubUserGeodataUseCaseProvider.get(), pubListingResourcesProvider.get(), pubContentUrlManagerProvider.get());
  }

  public static LegacyPubVideoListingUseCase_Factory create(
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubListingResourcesProvider> pubListingResourcesProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider) {
    // Static form of the constructor, taking the same nine providers in the same order.
    return new LegacyPubVideoListingUseCase_Factory(gmaUnitIdsManagerProvider, pubDatalayerManagerProvider, aaidProvider, consentManagementUseCaseProvider, userRepositoryProvider, remoteConfigRepositoryProvider, pubUserGeodataUseCaseProvider, pubListingResourcesProvider, pubContentUrlManagerProvider);
  }

  public static LegacyPubVideoListingUseCase newInstance(GmaUnitIdsManager gmaUnitIdsManager,
      PubDatalayerManager pubDatalayerManager, AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, UserRepository userRepository,
      RemoteConfigRepository remoteConfigRepository, PubUserGeodataUseCase pubUserGeodataUseCase,
      PubListingResourcesProvider pubListingResourcesProvider,
      PubContentUrlManager pubContentUrlManager) {
    // The nine parameter types of newInstance are all distinct, so a caller cannot swap two
    // arguments without a compile error.
    return new LegacyPubVideoListingUseCase(gmaUnitIdsManager, pubDatalayerManager, aaidProvider, consentManagementUseCase, userRepository, remoteConfigRepository, pubUserGeodataUseCase, pubListingResourcesProvider, pubContentUrlManager);
  }
}
