/*
 * Supplies PubSponsoredContentRequestFactory to Dagger from five providers: an AaidProvider, a
 * GmaUnitIdsManager, a boolean tablet flag, a PubDatalayerManager and a UserRepository. get reads
 * each provider once per call and passes the values to newInstance, which alone calls the
 * constructor. create wraps this factory's constructor.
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
 * The IsTablet qualifier recorded here applies to the Boolean binding, which keeps
 * isTabletProvider apart from any other Boolean in the graph.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.IsTablet")
@DaggerGenerated
public final class PubSponsoredContentRequestFactory_Factory implements Factory<PubSponsoredContentRequestFactory> {
  public final Provider<AaidProvider> aaidProvider;

  public final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  /**
   * The value is held boxed and is unboxed when passed to newInstance's primitive boolean
   * parameter, so a null from this provider throws NullPointerException inside get.
   */
  public final Provider<Boolean> isTabletProvider;

  public final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public PubSponsoredContentRequestFactory_Factory(Provider<AaidProvider> aaidProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<Boolean> isTabletProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.aaidProvider = aaidProvider;
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.isTabletProvider = isTabletProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PubSponsoredContentRequestFactory get() {
    // Each call builds a new request factory, and nothing is cached here.
    return newInstance(aaidProvider.get(), gmaUnitIdsManagerProvider.get(), isTabletProvider.get(), pubDatalayerManagerProvider.get(), userRepositoryProvider.get());
  }

  public static PubSponsoredContentRequestFactory_Factory create(
      Provider<AaidProvider> aaidProvider, Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<Boolean> isTabletProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PubSponsoredContentRequestFactory_Factory(aaidProvider, gmaUnitIdsManagerProvider, isTabletProvider, pubDatalayerManagerProvider, userRepositoryProvider);
  }

  /**
   * isTablet is a primitive here, so code that bypasses the providers passes the flag directly.
   */
  public static PubSponsoredContentRequestFactory newInstance(AaidProvider aaidProvider,
      GmaUnitIdsManager gmaUnitIdsManager, boolean isTablet,
      PubDatalayerManager pubDatalayerManager, UserRepository userRepository) {
    return new PubSponsoredContentRequestFactory(aaidProvider, gmaUnitIdsManager, isTablet, pubDatalayerManager, userRepository);
  }
}
