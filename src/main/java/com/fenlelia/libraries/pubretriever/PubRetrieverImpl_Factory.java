/*
 * Builds PubRetrieverImpl objects from eight collaborators: use cases, ad configuration factories,
 * an ad slot lookup and a native tracker. Each collaborator has its own provider, and create or
 * the constructor stores them once. get reads all eight providers in a fixed order and forwards
 * the values to newInstance, which calls the PubRetrieverImpl constructor in that same order. A
 * new retriever is built on every get call.
 */
package com.fenlelia.libraries.pubretriever;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domain.PubBannerUseCase;
import fr.ixvator.domain.PubListingNativeUseCase;
import fr.ixvator.libraries.pubcommon.liberty.configuration.AdsenseConfigurationFactory;
import fr.ixvator.libraries.pubcommon.liberty.configuration.DfpConfigurationFactory;
import fr.ixvator.libraries.pubcommon.liberty.configuration.DfpCrConfigurationFactory;
import fr.ixvator.libraries.pubcommon.liberty.configuration.GetLibertyAdSlot;
import fr.ixvator.libraries.pubcommon.liberty.configuration.UnifiedAuctionConfigurationFactory;
import fr.ixvator.libraries.pubtracker.PubNativeTracker;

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
public final class PubRetrieverImpl_Factory implements Factory<PubRetrieverImpl> {
  // The eight provider fields match the PubRetrieverImpl constructor parameters one to one, in
  // declaration order. Adding a dependency means adding a field, a parameter to both the
  // constructor and create, and an argument in get and newInstance, all in the same position.
  public final Provider<PubListingNativeUseCase> pubListingNativeUseCaseProvider;

  public final Provider<PubBannerUseCase> pubBannerUseCaseProvider;

  public final Provider<AdsenseConfigurationFactory> adsenseConfigurationFactoryProvider;

  public final Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider;

  public final Provider<DfpConfigurationFactory> dfpConfigurationFactoryProvider;

  public final Provider<DfpCrConfigurationFactory> dfpCrConfigurationFactoryProvider;

  public final Provider<GetLibertyAdSlot> getLibertyAdSlotProvider;

  public final Provider<PubNativeTracker> pubNativeTrackerProvider;

  // Same parameter list as create; each argument is stored unchanged.
  public PubRetrieverImpl_Factory(Provider<PubListingNativeUseCase> pubListingNativeUseCaseProvider,
      Provider<PubBannerUseCase> pubBannerUseCaseProvider,
      Provider<AdsenseConfigurationFactory> adsenseConfigurationFactoryProvider,
      Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider,
      Provider<DfpConfigurationFactory> dfpConfigurationFactoryProvider,
      Provider<DfpCrConfigurationFactory> dfpCrConfigurationFactoryProvider,
      Provider<GetLibertyAdSlot> getLibertyAdSlotProvider,
      Provider<PubNativeTracker> pubNativeTrackerProvider) {
    this.pubListingNativeUseCaseProvider = pubListingNativeUseCaseProvider;
    this.pubBannerUseCaseProvider = pubBannerUseCaseProvider;
    this.adsenseConfigurationFactoryProvider = adsenseConfigurationFactoryProvider;
    this.unifiedAuctionConfigurationFactoryProvider = unifiedAuctionConfigurationFactoryProvider;
    this.dfpConfigurationFactoryProvider = dfpConfigurationFactoryProvider;
    this.dfpCrConfigurationFactoryProvider = dfpCrConfigurationFactoryProvider;
    this.getLibertyAdSlotProvider = getLibertyAdSlotProvider;
    this.pubNativeTrackerProvider = pubNativeTrackerProvider;
  }

  @Override
  public PubRetrieverImpl get() {
    // Java evaluates arguments left to right, so the providers are read in parameter order, and a
    // provider that throws stops construction before the later ones are read.
    return newInstance(pubListingNativeUseCaseProvider.get(), pubBannerUseCaseProvider.get(), adsenseConfigurationFactoryProvider.get(), unifiedAuctionConfigurationFactoryProvider.get(), dfpConfigurationFactoryProvider.get(), dfpCrConfigurationFactoryProvider.get(), getLibertyAdSlotProvider.get(), pubNativeTrackerProvider.get());
  }

  public static PubRetrieverImpl_Factory create(
      Provider<PubListingNativeUseCase> pubListingNativeUseCaseProvider,
      Provider<PubBannerUseCase> pubBannerUseCaseProvider,
      Provider<AdsenseConfigurationFactory> adsenseConfigurationFactoryProvider,
      Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider,
      Provider<DfpConfigurationFactory> dfpConfigurationFactoryProvider,
      Provider<DfpCrConfigurationFactory> dfpCrConfigurationFactoryProvider,
      Provider<GetLibertyAdSlot> getLibertyAdSlotProvider,
      Provider<PubNativeTracker> pubNativeTrackerProvider) {
    // Returns a new factory on each call, so callers who want one shared factory must keep the
    // result.
    return new PubRetrieverImpl_Factory(pubListingNativeUseCaseProvider, pubBannerUseCaseProvider, adsenseConfigurationFactoryProvider, unifiedAuctionConfigurationFactoryProvider, dfpConfigurationFactoryProvider, dfpCrConfigurationFactoryProvider, getLibertyAdSlotProvider, pubNativeTrackerProvider);
  }

  public static PubRetrieverImpl newInstance(PubListingNativeUseCase pubListingNativeUseCase,
      PubBannerUseCase pubBannerUseCase, AdsenseConfigurationFactory adsenseConfigurationFactory,
      UnifiedAuctionConfigurationFactory unifiedAuctionConfigurationFactory,
      DfpConfigurationFactory dfpConfigurationFactory,
      DfpCrConfigurationFactory dfpCrConfigurationFactory, GetLibertyAdSlot getLibertyAdSlot,
      PubNativeTracker pubNativeTracker) {
    // All eight parameters have distinct types, so a misordered argument list fails to compile
    // rather than wiring the wrong collaborator.
    return new PubRetrieverImpl(pubListingNativeUseCase, pubBannerUseCase, adsenseConfigurationFactory, unifiedAuctionConfigurationFactory, dfpConfigurationFactory, dfpCrConfigurationFactory, getLibertyAdSlot, pubNativeTracker);
  }
}
