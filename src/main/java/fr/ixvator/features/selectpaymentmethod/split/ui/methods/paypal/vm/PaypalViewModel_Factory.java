/*
 * Builds a PaypalViewModel for an order id that the caller supplies at runtime, along with two
 * dependencies taken from providers. The providers are stored when the factory is constructed.
 * Each get(orderId) call reads one value from each provider and passes them, with the id, to
 * newInstance. The class implements no factory interface; PaypalViewModel_Factory_Impl forwards
 * its create(orderId) calls here.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew;
import fr.ixvator.usecases.paymentusecase.PayWithPayPalUseCase;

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
public final class PaypalViewModel_Factory {
  public final Provider<PayWithPayPalUseCase> payWithPayPalUseCaseProvider;

  public final Provider<PaymentTrackerNew> paymentTrackerProvider;

  public PaypalViewModel_Factory(Provider<PayWithPayPalUseCase> payWithPayPalUseCaseProvider,
      Provider<PaymentTrackerNew> paymentTrackerProvider) {
    this.payWithPayPalUseCaseProvider = payWithPayPalUseCaseProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
  }

  // The provider bindings decide whether the use case and tracker are fresh or shared; this method
  // calls get() once on each for every view model it builds.
  public PaypalViewModel get(String orderId) {
    return newInstance(orderId, payWithPayPalUseCaseProvider.get(), paymentTrackerProvider.get());
  }

  public static PaypalViewModel_Factory create(
      Provider<PayWithPayPalUseCase> payWithPayPalUseCaseProvider,
      Provider<PaymentTrackerNew> paymentTrackerProvider) {
    return new PaypalViewModel_Factory(payWithPayPalUseCaseProvider, paymentTrackerProvider);
  }

  // Static so callers that already hold both dependencies can build the view model without a
  // factory instance.
  public static PaypalViewModel newInstance(String orderId,
      PayWithPayPalUseCase payWithPayPalUseCase, PaymentTrackerNew paymentTracker) {
    return new PaypalViewModel(orderId, payWithPayPalUseCase, paymentTracker);
  }
}
