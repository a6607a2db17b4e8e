/*
 * Builds AdMaxPubRequestBuilder from seven providers: an AaidProvider, pub geofencing and pub
 * location repositories, a pub datalayer manager, the user repository, a pub content URL manager
 * and a GMA unit ids manager. No scope or qualifier is recorded, so get() makes a new builder each
 * time it is called. Values flow from each provider through get() into newInstance() and then into
 * the constructor, in the fixed parameter order shown.
 */
package fr.ixvator.libraries.pubinterstitial.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubcommon.PubContentUrlManager;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.repositories.pubgeofencing.PubGeofencingRepository;
import fr.ixvator.repositories.publocation.PubLocationRepository;
import fr.ixvator.repositories.user.UserRepository;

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
public final class AdMaxPubRequestBuilder_Factory implements Factory<AdMaxPubRequestBuilder> {
  // Unlike the other fields this one has no Provider suffix, yet it is still a Provider; its get()
  // returns the AaidProvider object, which is then passed to the constructor.
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider;

  private final Provider<PubLocationRepository> pubLocationRepositoryProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  public AdMaxPubRequestBuilder_Factory(Provider<AaidProvider> aaidProvider,
      Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider,
      Provider<PubLocationRepository> pubLocationRepositoryProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider) {
    this.aaidProvider = aaidProvider;
    this.pubGeofencingRepositoryProvider = pubGeofencingRepositoryProvider;
    this.pubLocationRepositoryProvider = pubLocationRepositoryProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
  }

  @Override
  public AdMaxPubRequestBuilder get() {
    // Every call resolves all seven providers again, in the order written, and returns a new
    // builder; when this factory backs the manager's builder provider, the builder is made at the
    // moment the manager is built.
    return newInstance(aaidProvider.get(), pubGeofencingRepositoryProvider.get(), pubLocationRepositoryProvider.get(), pubDatalayerManagerProvider.get(), userRepositoryProvider.get(), pubContentUrlManagerProvider.get(), gmaUnitIdsManagerProvider.get());
  }

  public static AdMaxPubRequestBuilder_Factory create(Provider<AaidProvider> aaidProvider,
      Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider,
      Provider<PubLocationRepository> pubLocationRepositoryProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider) {
    // Each call allocates a new factory; the providers are stored as given and are not called
    // until get() runs.
    return new AdMaxPubRequestBuilder_Factory(aaidProvider, pubGeofencingRepositoryProvider, pubLocationRepositoryProvider, pubDatalayerManagerProvider, userRepositoryProvider, pubContentUrlManagerProvider, gmaUnitIdsManagerProvider);
  }

  public static AdMaxPubRequestBuilder newInstance(AaidProvider aaidProvider,
      PubGeofencingRepository pubGeofencingRepository,
      PubLocationRepository pubLocationRepository, PubDatalayerManager pubDatalayerManager,
      UserRepository userRepository, PubContentUrlManager pubContentUrlManager,
      GmaUnitIdsManager gmaUnitIdsManager) {
    // Direct construction path for callers that already hold the seven values, bypassing the
    // providers entirely.
    return new AdMaxPubRequestBuilder(aaidProvider, pubGeofencingRepository, pubLocationRepository, pubDatalayerManager, userRepository, pubContentUrlManager, gmaUnitIdsManager);
  }
}
