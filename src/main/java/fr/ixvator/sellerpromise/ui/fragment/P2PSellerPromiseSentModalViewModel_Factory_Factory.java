/*
 * Supplies P2PSellerPromiseSentModalViewModel.Factory objects to Dagger. It uses the same four
 * dependencies, in the same order, that P2PSellerPromiseSentModalViewModel_Factory passes to the
 * view model constructor. The constructor or create captures one provider per dependency. get
 * resolves them left to right and forwards the values to newInstance, which calls the nested
 * Factory's constructor. Any change to that constructor's parameter list must be mirrored in the
 * provider fields, create, get and newInstance.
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
public final class P2PSellerPromiseSentModalViewModel_Factory_Factory implements Factory<P2PSellerPromiseSentModalViewModel.Factory> {
  /**
   * Kept for the factory's lifetime without null checks, so a null provider surfaces as a
   * NullPointerException from get.
   */
  private final Provider<InAppReviewUseCase> inAppReviewUseCaseProvider;

  private final Provider<IbanUseCase> ibanUseCaseProvider;

  private final Provider<P2PSellerPromiseReviewTracker> reviewTrackerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public P2PSellerPromiseSentModalViewModel_Factory_Factory(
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
  public P2PSellerPromiseSentModalViewModel.Factory get() {
    // No instance is cached here: every get builds a new Factory object from whatever the four
    // providers return at that moment.
    return newInstance(inAppReviewUseCaseProvider.get(), ibanUseCaseProvider.get(), reviewTrackerProvider.get(), reviewManagerProvider.get());
  }

  public static P2PSellerPromiseSentModalViewModel_Factory_Factory create(
      Provider<InAppReviewUseCase> inAppReviewUseCaseProvider,
      Provider<IbanUseCase> ibanUseCaseProvider,
      Provider<P2PSellerPromiseReviewTracker> reviewTrackerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new P2PSellerPromiseSentModalViewModel_Factory_Factory(inAppReviewUseCaseProvider, ibanUseCaseProvider, reviewTrackerProvider, reviewManagerProvider);
  }

  public static P2PSellerPromiseSentModalViewModel.Factory newInstance(
      InAppReviewUseCase inAppReviewUseCase, IbanUseCase ibanUseCase,
      P2PSellerPromiseReviewTracker reviewTracker, ReviewManager reviewManager) {
    return new P2PSellerPromiseSentModalViewModel.Factory(inAppReviewUseCase, ibanUseCase, reviewTracker, reviewManager);
  }
}
