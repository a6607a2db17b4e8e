/*
 * Supplies PubSponsoredContentVideoRequestFactory to Dagger from the same five dependency types
 * that PubSponsoredContentRequestFactory_Factory uses: an AaidProvider, a GmaUnitIdsManager, an
 * IsTablet-qualified boolean, a PubDatalayerManager and a UserRepository. get reads each provider
 * once per call and passes the values to newInstance, the only place the constructor runs. create
 * wraps this factory's constructor. The object built here is the type
 * PubSponsoredContentVideoRepositoryImpl_Factory takes as its last dependency.
 */
package fr.ixvator.repositories.pubsponsoredcontent.requestfactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.repositories.user.UserRepository;

import javax.inject.Provider;

/**
 * The IsTablet qualifier tells which Boolean binding isTabletProvider draws from.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.IsTablet")
@DaggerGenerated
public final class PubSponsoredContentVideoRequestFactory_Factory implements Factory<PubSponsoredContentVideoRequestFactory> {
  public final Provider<AaidProvider> aaidProvider;

  public final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  /**
   * The boxed value is unboxed for newInstance, so a null from this provider throws
   * NullPointerException when get runs.
   */
  public final Provider<Boolean> isTabletProvider;

  public final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public PubSponsoredContentVideoRequestFactory_Factory(Provider<AaidProvider> aaidProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider, Provider<Boolean> isTabletProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.aaidProvider = aaidProvider;
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.isTabletProvider = isTabletProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PubSponsoredContentVideoRequestFactory get() {
    // Returns a new instance on every call and leaves any sharing of dependencies to each
    // provider's scope.
    return newInstance(aaidProvider.get(), gmaUnitIdsManagerProvider.get(), isTabletProvider.get(), pubDatalayerManagerProvider.get(), userRepositoryProvider.get());
  }

  public static PubSponsoredContentVideoRequestFactory_Factory create(
      Provider<AaidProvider> aaidProvider, Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<Boolean> isTabletProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PubSponsoredContentVideoRequestFactory_Factory(aaidProvider, gmaUnitIdsManagerProvider, isTabletProvider, pubDatalayerManagerProvider, userRepositoryProvider);
  }

  /**
   * Can be called without providers when all five values are already at hand.
   */
  public static PubSponsoredContentVideoRequestFactory newInstance(AaidProvider aaidProvider,
      GmaUnitIdsManager gmaUnitIdsManager, boolean isTablet,
      PubDatalayerManager pubDatalayerManager, UserRepository userRepository) {
    return new PubSponsoredContentVideoRequestFactory(aaidProvider, gmaUnitIdsManager, isTablet, pubDatalayerManager, userRepository);
  }
}
