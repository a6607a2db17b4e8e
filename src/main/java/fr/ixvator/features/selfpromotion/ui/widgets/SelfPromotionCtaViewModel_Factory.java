/*
 * Builds SelfPromotionCtaViewModel objects from a TrackContentActionUseCase, a
 * SelfPromotionBannerTracker and a DeepLinkFactory. The three providers are stored at
 * construction. get fetches one value from each, in field order, and hands them to newInstance,
 * which calls the view-model constructor. newInstance can also be called directly, for example
 * with hand-built objects.
 */
package fr.ixvator.features.selfpromotion.ui.widgets;

import com.fenlelia.libraries.deeplink.DeepLinkFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.TrackContentActionUseCase;
import fr.ixvator.features.selfpromotion.tracker.SelfPromotionBannerTracker;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata: each get yields a fresh view model, and none of the three
 * arguments is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelfPromotionCtaViewModel_Factory implements Factory<SelfPromotionCtaViewModel> {
  // Each provider is read once per get call, so sharing across view models depends on how each
  // binding is scoped.
  public final Provider<TrackContentActionUseCase> trackContentActionUseCaseProvider;

  public final Provider<SelfPromotionBannerTracker> trackerProvider;

  // DeepLinkFactory comes from the com.fenlelia deeplink library rather than this app's packages.
  public final Provider<DeepLinkFactory> deepLinkFactoryProvider;

  public SelfPromotionCtaViewModel_Factory(
      Provider<TrackContentActionUseCase> trackContentActionUseCaseProvider,
      Provider<SelfPromotionBannerTracker> trackerProvider,
      Provider<DeepLinkFactory> deepLinkFactoryProvider) {
    this.trackContentActionUseCaseProvider = trackContentActionUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.deepLinkFactoryProvider = deepLinkFactoryProvider;
  }

  @Override
  public SelfPromotionCtaViewModel get() {
    // The arguments go use case, tracker, deep-link factory, which must match the order
    // newInstance and the view-model constructor declare.
    return newInstance(trackContentActionUseCaseProvider.get(), trackerProvider.get(), deepLinkFactoryProvider.get());
  }

  // Returns a new factory on every call, because each one captures its own three providers.
  public static SelfPromotionCtaViewModel_Factory create(
      Provider<TrackContentActionUseCase> trackContentActionUseCaseProvider,
      Provider<SelfPromotionBannerTracker> trackerProvider,
      Provider<DeepLinkFactory> deepLinkFactoryProvider) {
    return new SelfPromotionCtaViewModel_Factory(trackContentActionUseCaseProvider, trackerProvider, deepLinkFactoryProvider);
  }

  public static SelfPromotionCtaViewModel newInstance(
      TrackContentActionUseCase trackContentActionUseCase, SelfPromotionBannerTracker tracker,
      DeepLinkFactory deepLinkFactory) {
    // Calls the constructor directly, so any change to the view model's parameters must be
    // mirrored here and in get.
    return new SelfPromotionCtaViewModel(trackContentActionUseCase, tracker, deepLinkFactory);
  }
}
