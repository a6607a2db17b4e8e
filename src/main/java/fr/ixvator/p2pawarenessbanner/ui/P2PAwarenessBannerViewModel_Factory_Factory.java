/*
 * Dagger factory for P2PAwarenessBannerViewModel.Factory. It holds providers for the
 * self-promotion content use case, the banner color provider and the banner tracker. get()
 * resolves all three and passes them in that order to newInstance, which calls the Factory
 * constructor.
 */
package fr.ixvator.p2pawarenessbanner.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.p2pawarenessbanner.tracker.P2PAwarenessBannerTracker;
import fr.ixvator.p2pawarenessbanner.ui.util.P2PAwarenessBannerColorProvider;
import fr.ixvator.usecases.selfpromotion.SelfPromotionContentUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class P2PAwarenessBannerViewModel_Factory_Factory implements Factory<P2PAwarenessBannerViewModel.Factory> {
  private final Provider<SelfPromotionContentUseCase> selfPromotionContentUseCaseProvider;

  private final Provider<P2PAwarenessBannerColorProvider> colorProvider;

  private final Provider<P2PAwarenessBannerTracker> trackerProvider;

  public P2PAwarenessBannerViewModel_Factory_Factory(
      Provider<SelfPromotionContentUseCase> selfPromotionContentUseCaseProvider,
      Provider<P2PAwarenessBannerColorProvider> colorProvider,
      Provider<P2PAwarenessBannerTracker> trackerProvider) {
    this.selfPromotionContentUseCaseProvider = selfPromotionContentUseCaseProvider;
    this.colorProvider = colorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public P2PAwarenessBannerViewModel.Factory get() {
    // All three dependencies are resolved on every call, so each returned Factory gets its own set
    // from the providers.
    return newInstance(selfPromotionContentUseCaseProvider.get(), colorProvider.get(), trackerProvider.get());
  }

  public static P2PAwarenessBannerViewModel_Factory_Factory create(
      Provider<SelfPromotionContentUseCase> selfPromotionContentUseCaseProvider,
      Provider<P2PAwarenessBannerColorProvider> colorProvider,
      Provider<P2PAwarenessBannerTracker> trackerProvider) {
    return new P2PAwarenessBannerViewModel_Factory_Factory(selfPromotionContentUseCaseProvider, colorProvider, trackerProvider);
  }

  /**
   * The argument order must match the Factory constructor: use case, then color provider, then
   * tracker.
   */
  public static P2PAwarenessBannerViewModel.Factory newInstance(
      SelfPromotionContentUseCase selfPromotionContentUseCase,
      P2PAwarenessBannerColorProvider colorProvider, P2PAwarenessBannerTracker tracker) {
    return new P2PAwarenessBannerViewModel.Factory(selfPromotionContentUseCase, colorProvider, tracker);
  }
}
