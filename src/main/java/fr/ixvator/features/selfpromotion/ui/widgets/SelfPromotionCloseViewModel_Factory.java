/*
 * Builds SelfPromotionCloseViewModel objects from a CloseBannerUseCase and a
 * SelfPromotionBannerTracker. The constructor or create stores the two providers. get asks each
 * for a value and passes them, use case first, to newInstance, which calls the view-model
 * constructor. newInstance also accepts ready objects.
 */
package fr.ixvator.features.selfpromotion.ui.widgets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.CloseBannerUseCase;
import fr.ixvator.features.selfpromotion.tracker.SelfPromotionBannerTracker;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata mean the result is unscoped and neither
 * constructor argument is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelfPromotionCloseViewModel_Factory implements Factory<SelfPromotionCloseViewModel> {
  // Read once per get call, so the scope of its binding decides whether view models share a use
  // case.
  public final Provider<CloseBannerUseCase> closeBannerUseCaseProvider;

  public final Provider<SelfPromotionBannerTracker> trackerProvider;

  public SelfPromotionCloseViewModel_Factory(
      Provider<CloseBannerUseCase> closeBannerUseCaseProvider,
      Provider<SelfPromotionBannerTracker> trackerProvider) {
    this.closeBannerUseCaseProvider = closeBannerUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SelfPromotionCloseViewModel get() {
    // Builds a new view model on every call. Swapping the argument order here would not compile,
    // because the two types differ.
    return newInstance(closeBannerUseCaseProvider.get(), trackerProvider.get());
  }

  // Unlike the no-argument factories, this returns a new factory each time, because each one
  // captures its providers.
  public static SelfPromotionCloseViewModel_Factory create(
      Provider<CloseBannerUseCase> closeBannerUseCaseProvider,
      Provider<SelfPromotionBannerTracker> trackerProvider) {
    return new SelfPromotionCloseViewModel_Factory(closeBannerUseCaseProvider, trackerProvider);
  }

  public static SelfPromotionCloseViewModel newInstance(CloseBannerUseCase closeBannerUseCase,
      SelfPromotionBannerTracker tracker) {
    return new SelfPromotionCloseViewModel(closeBannerUseCase, tracker);
  }
}
