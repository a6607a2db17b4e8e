/*
 * Builds DalbeViaMethodViewModel.Factory objects for Dagger from three providers: the payment use
 * case, the in-app review use case and the deal tracker. get reads each provider once and hands
 * the results to newInstance, which calls the Factory constructor, so every get returns a new
 * Factory. create and the constructor take the providers in the same order as the Factory's own
 * parameters.
 */
package fr.ixvator.dalbevia.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.dalbevia.ui.tracking.P2PDealTracker;
import fr.ixvator.rating.inapp.InAppReviewUseCase;
import fr.ixvator.usecases.paymentusecase.PaymentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DalbeViaMethodViewModel_Factory_Factory implements Factory<DalbeViaMethodViewModel.Factory> {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<InAppReviewUseCase> inAppReviewUseCaseProvider;

  private final Provider<P2PDealTracker> trackerProvider;

  public DalbeViaMethodViewModel_Factory_Factory(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<InAppReviewUseCase> inAppReviewUseCaseProvider,
      Provider<P2PDealTracker> trackerProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.inAppReviewUseCaseProvider = inAppReviewUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DalbeViaMethodViewModel.Factory get() {
    // Providers are read in constructor order: payment, then review, then tracker; reordering
    // these arguments would pass the wrong type and fail to compile.
    return newInstance(paymentUseCaseProvider.get(), inAppReviewUseCaseProvider.get(), trackerProvider.get());
  }

  public static DalbeViaMethodViewModel_Factory_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<InAppReviewUseCase> inAppReviewUseCaseProvider,
      Provider<P2PDealTracker> trackerProvider) {
    return new DalbeViaMethodViewModel_Factory_Factory(paymentUseCaseProvider, inAppReviewUseCaseProvider, trackerProvider);
  }

  public static DalbeViaMethodViewModel.Factory newInstance(PaymentUseCase paymentUseCase,
      InAppReviewUseCase inAppReviewUseCase, P2PDealTracker tracker) {
    return new DalbeViaMethodViewModel.Factory(paymentUseCase, inAppReviewUseCase, tracker);
  }
}
