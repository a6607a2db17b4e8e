/*
 * Builds a PaymentFormViewModel.Factory from the Adyen use case, the payment use case and the
 * payment tracker. get resolves the three providers left to right and hands the values to
 * newInstance, which calls the Factory constructor in the same order. No PaymentArgs or
 * PaymentOrder reaches the Factory here, so those two inputs to PaymentFormViewModel's constructor
 * are not supplied by this class.
 */
package fr.ixvator.payment.inapp.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adyenmanagement.AdyenUseCase;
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
public final class PaymentFormViewModel_Factory_Factory implements Factory<PaymentFormViewModel.Factory> {
  private final Provider<AdyenUseCase> adyenUseCaseProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<PaymentTracker> paymentTrackerProvider;

  public PaymentFormViewModel_Factory_Factory(Provider<AdyenUseCase> adyenUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<PaymentTracker> paymentTrackerProvider) {
    this.adyenUseCaseProvider = adyenUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
  }

  @Override
  public PaymentFormViewModel.Factory get() {
    // Each call yields a new Factory object, though the services inside it are only as shared as
    // their providers make them.
    return newInstance(adyenUseCaseProvider.get(), paymentUseCaseProvider.get(), paymentTrackerProvider.get());
  }

  public static PaymentFormViewModel_Factory_Factory create(
      Provider<AdyenUseCase> adyenUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<PaymentTracker> paymentTrackerProvider) {
    return new PaymentFormViewModel_Factory_Factory(adyenUseCaseProvider, paymentUseCaseProvider, paymentTrackerProvider);
  }

  // Static entry for building a Factory from service instances already held, with no providers
  // involved.
  public static PaymentFormViewModel.Factory newInstance(AdyenUseCase adyenUseCase,
      PaymentUseCase paymentUseCase, PaymentTracker paymentTracker) {
    return new PaymentFormViewModel.Factory(adyenUseCase, paymentUseCase, paymentTracker);
  }
}
