/*
 * Builds a PaymentOneClickViewModel.Factory from the payment use case and the payment tracker. get
 * resolves both providers, use case first, and passes them to newInstance, which calls the Factory
 * constructor with the same two values in the same order. create and the public constructor only
 * store the providers, so no provider is called until get runs.
 */
package fr.ixvator.payment.inapp.oneclick;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker;
import fr.ixvator.usecases.paymentusecase.PaymentUseCase;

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
public final class PaymentOneClickViewModel_Factory_Factory implements Factory<PaymentOneClickViewModel.Factory> {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<PaymentTracker> paymentTrackerProvider;

  public PaymentOneClickViewModel_Factory_Factory(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<PaymentTracker> paymentTrackerProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
  }

  @Override
  public PaymentOneClickViewModel.Factory get() {
    // If paymentUseCaseProvider throws, paymentTrackerProvider is never called and no Factory is
    // made.
    return newInstance(paymentUseCaseProvider.get(), paymentTrackerProvider.get());
  }

  public static PaymentOneClickViewModel_Factory_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<PaymentTracker> paymentTrackerProvider) {
    return new PaymentOneClickViewModel_Factory_Factory(paymentUseCaseProvider, paymentTrackerProvider);
  }

  public static PaymentOneClickViewModel.Factory newInstance(PaymentUseCase paymentUseCase,
      PaymentTracker paymentTracker) {
    return new PaymentOneClickViewModel.Factory(paymentUseCase, paymentTracker);
  }
}
