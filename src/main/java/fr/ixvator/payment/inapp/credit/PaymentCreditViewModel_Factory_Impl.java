/*
 * Adapts PaymentCreditViewModel_Factory to PaymentCreditViewModel.Factory:
 * create(SplitPaymentOrder) forwards the order to the delegate's get, so each call builds a new
 * view model. The static methods wrap one adapter in an InstanceFactory, giving a provider whose
 * get always returns that adapter.
 */
package fr.ixvator.payment.inapp.credit;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PaymentCreditViewModel_Factory_Impl implements PaymentCreditViewModel.Factory {
  public final PaymentCreditViewModel_Factory delegateFactory;

  public PaymentCreditViewModel_Factory_Impl(PaymentCreditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentCreditViewModel create(SplitPaymentOrder paymentOrder) {
    return delegateFactory.get(paymentOrder);
  }

  public static Provider<PaymentCreditViewModel.Factory> create(
      PaymentCreditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentCreditViewModel_Factory_Impl(delegateFactory));
  }

  // Returns the same kind of provider as the static create but typed as dagger.internal.Provider,
  // for callers that require that type.
  public static dagger.internal.Provider<PaymentCreditViewModel.Factory> createFactoryProvider(
      PaymentCreditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentCreditViewModel_Factory_Impl(delegateFactory));
  }
}
