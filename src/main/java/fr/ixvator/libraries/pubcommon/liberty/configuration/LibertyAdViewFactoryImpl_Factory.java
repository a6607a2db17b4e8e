/*
 * Dagger factory assembling LibertyAdViewFactoryImpl from five collaborators: the unified auction,
 * DFP, DFP CR and Adsense configuration factories, plus the ad slot lookup. Each is held as a
 * Provider, so nothing is resolved until get() runs. At that point all five are fetched in
 * declaration order and passed to newInstance().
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
public final class LibertyAdViewFactoryImpl_Factory implements Factory<LibertyAdViewFactoryImpl> {
  /**
   * Provider for the unified auction configuration factory. It is the first constructor argument,
   * so its position must stay in step with LibertyAdViewFactoryImpl's constructor.
   */
  public final Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider;

  public final Provider<DfpConfigurationFactory> dfpConfigurationFactoryProvider;

  public final Provider<DfpCrConfigurationFactory> dfpCrConfigurationFactoryProvider;

  public final Provider<AdsenseConfigurationFactory> adsenseConfigurationFactoryProvider;

  /**
   * Supplies the slot lookup, which is passed last to the constructor.
   */
  public final Provider<GetLibertyAdSlot> getLibertyAdSlotProvider;

  public LibertyAdViewFactoryImpl_Factory(
      Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider,
      Provider<DfpConfigurationFactory> dfpConfigurationFactoryProvider,
      Provider<DfpCrConfigurationFactory> dfpCrConfigurationFactoryProvider,
      Provider<AdsenseConfigurationFactory> adsenseConfigurationFactoryProvider,
      Provider<GetLibertyAdSlot> getLibertyAdSlotProvider) {
    this.unifiedAuctionConfigurationFactoryProvider = unifiedAuctionConfigurationFactoryProvider;
    this.dfpConfigurationFactoryProvider = dfpConfigurationFactoryProvider;
    this.dfpCrConfigurationFactoryProvider = dfpCrConfigurationFactoryProvider;
    this.adsenseConfigurationFactoryProvider = adsenseConfigurationFactoryProvider;
    this.getLibertyAdSlotProvider = getLibertyAdSlotProvider;
  }

  @Override
  public LibertyAdViewFactoryImpl get() {
    // All five providers are queried on every call, so each injection of LibertyAdViewFactoryImpl
    // triggers five lookups even when some dependencies are shared.
    return newInstance(unifiedAuctionConfigurationFactoryProvider.get(), dfpConfigurationFactoryProvider.get(), dfpCrConfigurationFactoryProvider.get(), adsenseConfigurationFactoryProvider.get(), getLibertyAdSlotProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static LibertyAdViewFactoryImpl_Factory create(
      Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider,
      Provider<DfpConfigurationFactory> dfpConfigurationFactoryProvider,
      Provider<DfpCrConfigurationFactory> dfpCrConfigurationFactoryProvider,
      Provider<AdsenseConfigurationFactory> adsenseConfigurationFactoryProvider,
      Provider<GetLibertyAdSlot> getLibertyAdSlotProvider) {
    return new LibertyAdViewFactoryImpl_Factory(unifiedAuctionConfigurationFactoryProvider, dfpConfigurationFactoryProvider, dfpCrConfigurationFactoryProvider, adsenseConfigurationFactoryProvider, getLibertyAdSlotProvider);
  }

  /**
   * Parameter order mirrors the constructor. Because the five types differ, a mismatch would fail
   * to compile rather than silently swap arguments.
   */
  public static LibertyAdViewFactoryImpl newInstance(
      UnifiedAuctionConfigurationFactory unifiedAuctionConfigurationFactory,
      DfpConfigurationFactory dfpConfigurationFactory,
      DfpCrConfigurationFactory dfpCrConfigurationFactory,
      AdsenseConfigurationFactory adsenseConfigurationFactory, GetLibertyAdSlot getLibertyAdSlot) {
    return new LibertyAdViewFactoryImpl(unifiedAuctionConfigurationFactory, dfpConfigurationFactory, dfpCrConfigurationFactory, adsenseConfigurationFactory, getLibertyAdSlot);
  }
}
