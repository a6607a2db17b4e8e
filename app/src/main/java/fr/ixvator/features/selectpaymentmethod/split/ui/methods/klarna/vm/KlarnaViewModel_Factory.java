/*
 * Builds a KlarnaViewModel for an order id that the caller supplies at runtime, along with two
 * dependencies taken from providers. The providers are stored when the factory is constructed.
 * Each get(orderId) call reads one value from each provider and passes them, with the id, to
 * newInstance. The class implements no factory interface; KlarnaViewModel_Factory_Impl forwards
 * its create(orderId) calls here.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew;
import fr.ixvator.usecases.paymentusecase.PayWithKlarnaUseCase;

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
public final class KlarnaViewModel_Factory {
  public final Provider<PayWithKlarnaUseCase> payWithKlarnaUseCaseProvider;

  public final Provider<PaymentTrackerNew> paymentTrackerProvider;

  public KlarnaViewModel_Factory(Provider<PayWithKlarnaUseCase> payWithKlarnaUseCaseProvider,
      Provider<PaymentTrackerNew> paymentTrackerProvider) {
    this.payWithKlarnaUseCaseProvider = payWithKlarnaUseCaseProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
  }

  // The provider bindings decide whether the use case and tracker are fresh or shared; this method
  // calls get() once on each for every view model it builds.
  public KlarnaViewModel get(String orderId) {
    return newInstance(orderId, payWithKlarnaUseCaseProvider.get(), paymentTrackerProvider.get());
  }

  public static KlarnaViewModel_Factory create(
      Provider<PayWithKlarnaUseCase> payWithKlarnaUseCaseProvider,
      Provider<PaymentTrackerNew> paymentTrackerProvider) {
    return new KlarnaViewModel_Factory(payWithKlarnaUseCaseProvider, paymentTrackerProvider);
  }

  // Static so callers that already hold both dependencies can build the view model without a
  // factory instance.
  public static KlarnaViewModel newInstance(String orderId,
      PayWithKlarnaUseCase payWithKlarnaUseCase, PaymentTrackerNew paymentTracker) {
    return new KlarnaViewModel(orderId, payWithKlarnaUseCase, paymentTracker);
  }
}
