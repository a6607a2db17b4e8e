/*
 * Assembles LegacyPubListingNativeUseCase for Dagger from ten providers, one per constructor
 * argument. The constructor only stores the providers. get() resolves every one of them and passes
 * the results to newInstance, which forwards them to the use case constructor in one fixed
 * positional order. create() is the static entry point the component uses to build this factory,
 * and newInstance also accepts already built objects without any providers.
 */
package fr.ixvator.pub.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.pub.PubContentUrlManager;
import fr.ixvator.pub.datalayer.PubDatalayerManager;
import fr.ixvator.pub.gma.GmaUnitIdsManager;
import fr.ixvator.pub.repositories.LegacyPubListingNativeRepository;
import fr.ixvator.repositories.pubgeofencing.PubGeofencingRepository;
import fr.ixvator.repositories.publocation.PubLocationRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class LegacyPubListingNativeUseCase_Factory implements Factory<LegacyPubListingNativeUseCase> {
  private final Provider<LegacyPubListingNativeRepository> repositoryProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  /**
   * Named aaidProvider with no extra Provider suffix, yet it holds a Provider of AaidProvider
   * rather than the AaidProvider itself; get() unwraps it like the other fields.
   */
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider;

  private final Provider<PubLocationRepository> pubLocationRepositoryProvider;

  private final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * All ten providers are stored unresolved; nothing is fetched until get() runs, so building the
   * factory does not touch any dependency.
   */
  public LegacyPubListingNativeUseCase_Factory(
      Provider<LegacyPubListingNativeRepository> repositoryProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider,
      Provider<PubLocationRepository> pubLocationRepositoryProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pubGeofencingRepositoryProvider = pubGeofencingRepositoryProvider;
    this.pubLocationRepositoryProvider = pubLocationRepositoryProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public LegacyPubListingNativeUseCase get() {
    // Each call resolves all ten providers, left to right as Java evaluates arguments, and yields
    // a new use case; if any provider throws, no use case is created.
    return newInstance(repositoryProvider.get(), pubDatalayerManagerProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userRepositoryProvider.get(), pubGeofencingRepositoryProvider.get(), pubLocationRepositoryProvider.get(), pubContentUrlManagerProvider.get(), gmaUnitIdsManagerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and only forwards them, so the
   * component can build the factory without calling the constructor itself.
   */
  public static LegacyPubListingNativeUseCase_Factory create(
      Provider<LegacyPubListingNativeRepository> repositoryProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider,
      Provider<PubLocationRepository> pubLocationRepositoryProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new LegacyPubListingNativeUseCase_Factory(repositoryProvider, pubDatalayerManagerProvider, aaidProvider, consentManagementUseCaseProvider, userRepositoryProvider, pubGeofencingRepositoryProvider, pubLocationRepositoryProvider, pubContentUrlManagerProvider, gmaUnitIdsManagerProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Every parameter has a distinct type, so swapping two of them between this list, the call in
   * get() and the use case constructor fails to compile instead of wiring the wrong object.
   */
  public static LegacyPubListingNativeUseCase newInstance(
      LegacyPubListingNativeRepository repository, PubDatalayerManager pubDatalayerManager,
      AaidProvider aaidProvider, ConsentManagementUseCase consentManagementUseCase,
      UserRepository userRepository, PubGeofencingRepository pubGeofencingRepository,
      PubLocationRepository pubLocationRepository, PubContentUrlManager pubContentUrlManager,
      GmaUnitIdsManager gmaUnitIdsManager, RemoteConfigRepository remoteConfigRepository) {
    // No null checks are made on the arguments here; whatever the caller passes goes straight into
    // the use case.
    return new LegacyPubListingNativeUseCase(repository, pubDatalayerManager, aaidProvider, consentManagementUseCase, userRepository, pubGeofencingRepository, pubLocationRepository, pubContentUrlManager, gmaUnitIdsManager, remoteConfigRepository);
  }
}
