/*
 * Builds OldSelfPromotionViewModel from three injected dependencies plus an OldAdData supplied by
 * the caller. The three providers are held from construction. Each call to get pulls a value from
 * every provider and passes them, with the ad data, to newInstance. Whether repeated calls share
 * dependency instances depends on how each provider is scoped.
 */
package fr.ixvator.features.selfpromotion.ui;

import dagger.internal.DaggerGenerated;

import fr.ixvator.features.selfpromotion.tracker.SelfPromotionBannerTracker;
import fr.ixvator.features.selfpromotion.ui.util.SelfPromotionBannerColorProvider;
import fr.ixvator.libraries.selfpromotioncore.OldAdData;
import fr.ixvator.usecases.selfpromotion.SelfPromotionContentUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class OldSelfPromotionViewModel_Factory {
  private final Provider<SelfPromotionContentUseCase> selfPromotionContentUseCaseProvider;

  private final Provider<SelfPromotionBannerColorProvider> colorProvider;

  private final Provider<SelfPromotionBannerTracker> trackerProvider;

  public OldSelfPromotionViewModel_Factory(
      Provider<SelfPromotionContentUseCase> selfPromotionContentUseCaseProvider,
      Provider<SelfPromotionBannerColorProvider> colorProvider,
      Provider<SelfPromotionBannerTracker> trackerProvider) {
    this.selfPromotionContentUseCaseProvider = selfPromotionContentUseCaseProvider;
    this.colorProvider = colorProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The caller's adData is passed straight through. Only the other three arguments come from
   * providers, and all three are fetched again on every call.
   */
  public OldSelfPromotionViewModel get(OldAdData adData) {
    return newInstance(selfPromotionContentUseCaseProvider.get(), colorProvider.get(), trackerProvider.get(), adData);
  }

  public static OldSelfPromotionViewModel_Factory create(
      Provider<SelfPromotionContentUseCase> selfPromotionContentUseCaseProvider,
      Provider<SelfPromotionBannerColorProvider> colorProvider,
      Provider<SelfPromotionBannerTracker> trackerProvider) {
    return new OldSelfPromotionViewModel_Factory(selfPromotionContentUseCaseProvider, colorProvider, trackerProvider);
  }

  /**
   * Fixes the constructor argument order as content use case, color provider, tracker, then ad
   * data.
   */
  public static OldSelfPromotionViewModel newInstance(
      SelfPromotionContentUseCase selfPromotionContentUseCase,
      SelfPromotionBannerColorProvider colorProvider, SelfPromotionBannerTracker tracker,
      OldAdData adData) {
    return new OldSelfPromotionViewModel(selfPromotionContentUseCase, colorProvider, tracker, adData);
  }
}
