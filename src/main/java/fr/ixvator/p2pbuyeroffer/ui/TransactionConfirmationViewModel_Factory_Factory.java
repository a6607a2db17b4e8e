/*
 * Supplies TransactionConfirmationViewModel.Factory instances built from an in-app review use
 * case, a BuyerOfferReviewTracker and the Play Core ReviewManager. Providers are stored at
 * construction and only queried inside get, which forwards the three resolved objects to
 * newInstance for the actual constructor call.
 */
package fr.ixvator.p2pbuyeroffer.ui;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.rating.inapp.InAppReviewUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionConfirmationViewModel_Factory_Factory implements Factory<TransactionConfirmationViewModel.Factory> {
  private final Provider<InAppReviewUseCase> inAppReviewUseCaseProvider;

  private final Provider<BuyerOfferReviewTracker> reviewTrackerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  /**
   * It keeps providers rather than values, so the review manager and the other dependencies are
   * not obtained until a factory is actually requested.
   */
  public TransactionConfirmationViewModel_Factory_Factory(
      Provider<InAppReviewUseCase> inAppReviewUseCaseProvider,
      Provider<BuyerOfferReviewTracker> reviewTrackerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.inAppReviewUseCaseProvider = inAppReviewUseCaseProvider;
    this.reviewTrackerProvider = reviewTrackerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  @Override
  public TransactionConfirmationViewModel.Factory get() {
    return newInstance(inAppReviewUseCaseProvider.get(), reviewTrackerProvider.get(), reviewManagerProvider.get());
  }

  public static TransactionConfirmationViewModel_Factory_Factory create(
      Provider<InAppReviewUseCase> inAppReviewUseCaseProvider,
      Provider<BuyerOfferReviewTracker> reviewTrackerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new TransactionConfirmationViewModel_Factory_Factory(inAppReviewUseCaseProvider, reviewTrackerProvider, reviewManagerProvider);
  }

  /**
   * Lets a caller that already holds all three objects build the factory directly, without going
   * through any providers.
   */
  public static TransactionConfirmationViewModel.Factory newInstance(
      InAppReviewUseCase inAppReviewUseCase, BuyerOfferReviewTracker reviewTracker,
      ReviewManager reviewManager) {
    return new TransactionConfirmationViewModel.Factory(inAppReviewUseCase, reviewTracker, reviewManager);
  }
}
