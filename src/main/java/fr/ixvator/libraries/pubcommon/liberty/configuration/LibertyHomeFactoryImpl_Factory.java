/*
 * Dagger factory building LibertyHomeFactoryImpl from two dependencies: the unified auction
 * configuration factory and the DFP CR configuration factory. It needs a subset of what the ad
 * view factory uses, with no plain DFP, Adsense or slot lookup dependency. As elsewhere, create()
 * stores the providers, get() resolves them and newInstance() calls the constructor.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibertyHomeFactoryImpl_Factory implements Factory<LibertyHomeFactoryImpl> {
  /**
   * Resolved first in get(), matching the first constructor parameter.
   */
  public final Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider;

  public final Provider<DfpCrConfigurationFactory> dfpCrConfigurationFactoryProvider;

  public LibertyHomeFactoryImpl_Factory(
      Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider,
      Provider<DfpCrConfigurationFactory> dfpCrConfigurationFactoryProvider) {
    this.unifiedAuctionConfigurationFactoryProvider = unifiedAuctionConfigurationFactoryProvider;
    this.dfpCrConfigurationFactoryProvider = dfpCrConfigurationFactoryProvider;
  }

  @Override
  public LibertyHomeFactoryImpl get() {
    // A new LibertyHomeFactoryImpl is returned on every call, and this factory keeps no instance
    // of its own.
    return newInstance(unifiedAuctionConfigurationFactoryProvider.get(), dfpCrConfigurationFactoryProvider.get());
  }

  public static LibertyHomeFactoryImpl_Factory create(
      Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider,
      Provider<DfpCrConfigurationFactory> dfpCrConfigurationFactoryProvider) {
    return new LibertyHomeFactoryImpl_Factory(unifiedAuctionConfigurationFactoryProvider, dfpCrConfigurationFactoryProvider);
  }

  public static LibertyHomeFactoryImpl newInstance(
      UnifiedAuctionConfigurationFactory unifiedAuctionConfigurationFactory,
      DfpCrConfigurationFactory dfpCrConfigurationFactory) {
    return new LibertyHomeFactoryImpl(unifiedAuctionConfigurationFactory, dfpCrConfigurationFactory);
  }
}
