/*
 * Adapts PaymentCreditViewModelOld_Factory to the PaymentCreditViewModelOld.Factory interface.
 * create(PaymentOrder) forwards to the delegate's get. The two static methods wrap a new adapter
 * in an InstanceFactory, so the resulting provider returns that same adapter on every get.
 */
package fr.ixvator.payment.inapp.credit;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.libraries.paymentcore.model.PaymentOrder;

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
public final class PaymentCreditViewModelOld_Factory_Impl implements PaymentCreditViewModelOld.Factory {
  public final PaymentCreditViewModelOld_Factory delegateFactory;

  public PaymentCreditViewModelOld_Factory_Impl(PaymentCreditViewModelOld_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentCreditViewModelOld create(PaymentOrder paymentOrder) {
    return delegateFactory.get(paymentOrder);
  }

  public static Provider<PaymentCreditViewModelOld.Factory> create(
      PaymentCreditViewModelOld_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentCreditViewModelOld_Factory_Impl(delegateFactory));
  }

  // Works like the static create above but is typed as dagger.internal.Provider rather than
  // javax.inject.Provider, giving an equivalent adapter to callers needing that type.
  public static dagger.internal.Provider<PaymentCreditViewModelOld.Factory> createFactoryProvider(
      PaymentCreditViewModelOld_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentCreditViewModelOld_Factory_Impl(delegateFactory));
  }
}
