/*
 * Adapts PaymentThreeDsTwoViewModel_Factory to the PaymentThreeDsTwoViewModel.Factory interface,
 * so callers can create view models from PaymentArgs and a PaymentPay.ThreeDsTwo. The static
 * helpers wrap one adapter in an InstanceFactory provider that hands back that same adapter each
 * time.
 */
package fr.ixvator.payment.inapp.threedstwo;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.libraries.paymentcore.model.PaymentPay;
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentThreeDsTwoViewModel_Factory_Impl implements PaymentThreeDsTwoViewModel.Factory {
  public final PaymentThreeDsTwoViewModel_Factory delegateFactory;

  public PaymentThreeDsTwoViewModel_Factory_Impl(PaymentThreeDsTwoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentThreeDsTwoViewModel create(PaymentArgs args, PaymentPay.ThreeDsTwo threeDsTwo) {
    // Both arguments go to the delegate's get unchanged and in order; this adapter holds no state
    // beyond the delegate.
    return delegateFactory.get(args, threeDsTwo);
  }

  public static Provider<PaymentThreeDsTwoViewModel.Factory> create(
      PaymentThreeDsTwoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentThreeDsTwoViewModel_Factory_Impl(delegateFactory));
  }

  // Same adapter as create, typed as Dagger's internal Provider.
  public static dagger.internal.Provider<PaymentThreeDsTwoViewModel.Factory> createFactoryProvider(
      PaymentThreeDsTwoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentThreeDsTwoViewModel_Factory_Impl(delegateFactory));
  }
}
