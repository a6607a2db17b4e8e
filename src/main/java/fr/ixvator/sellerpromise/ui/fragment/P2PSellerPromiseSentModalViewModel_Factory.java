/*
 * Builds P2PSellerPromiseSentModalViewModel instances for Dagger from four dependencies: an
 * InAppReviewUseCase, an IbanUseCase, a P2PSellerPromiseReviewTracker and the Play Core
 * ReviewManager. The constructor or create stores one provider per dependency. get resolves all
 * four in argument order and passes them to newInstance, which calls the view model constructor.
 * newInstance takes ready values, so it can build a view model without any providers.
 */
package fr.ixvator.sellerpromise.ui.fragment;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.rating.inapp.InAppReviewUseCase;
import fr.ixvator.usecases.accountibanusecase.IbanUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PSellerPromiseSentModalViewModel_Factory implements Factory<P2PSellerPromiseSentModalViewModel> {
  /**
   * The four providers are held for the factory's lifetime and are never null-checked, so a null
   * one fails only when get is called.
   */
  private final Provider<InAppReviewUseCase> inAppReviewUseCaseProvider;

  private final Provider<IbanUseCase> ibanUseCaseProvider;

  private final Provider<P2PSellerPromiseReviewTracker> reviewTrackerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public P2PSellerPromiseSentModalViewModel_Factory(
      Provider<InAppReviewUseCase> inAppReviewUseCaseProvider,
      Provider<IbanUseCase> ibanUseCaseProvider,
      Provider<P2PSellerPromiseReviewTracker> reviewTrackerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.inAppReviewUseCaseProvider = inAppReviewUseCaseProvider;
    this.ibanUseCaseProvider = ibanUseCaseProvider;
    this.reviewTrackerProvider = reviewTrackerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  @Override
  public P2PSellerPromiseSentModalViewModel get() {
    // Each call asks every provider again. Two get calls may therefore yield view models that do
    // or do not share dependencies, depending on how each provider is bound.
    return newInstance(inAppReviewUseCaseProvider.get(), ibanUseCaseProvider.get(), reviewTrackerProvider.get(), reviewManagerProvider.get());
  }

  public static P2PSellerPromiseSentModalViewModel_Factory create(
      Provider<InAppReviewUseCase> inAppReviewUseCaseProvider,
      Provider<IbanUseCase> ibanUseCaseProvider,
      Provider<P2PSellerPromiseReviewTracker> reviewTrackerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new P2PSellerPromiseSentModalViewModel_Factory(inAppReviewUseCaseProvider, ibanUseCaseProvider, reviewTrackerProvider, reviewManagerProvider);
  }

  public static P2PSellerPromiseSentModalViewModel newInstance(
      InAppReviewUseCase inAppReviewUseCase, IbanUseCase ibanUseCase,
      P2PSellerPromiseReviewTracker reviewTracker, ReviewManager reviewManager) {
    return new P2PSellerPromiseSentModalViewModel(inAppReviewUseCase, ibanUseCase, reviewTracker, reviewManager);
  }
}
