/*
 * Adapts PaymentThreeDsViewModel_Factory to the PaymentThreeDsViewModel.Factory interface, so
 * callers can create view models from PaymentArgs and a PaymentPay.ThreeDs. The static helpers
 * wrap one adapter in an InstanceFactory provider, which returns that same adapter on every get.
 */
package fr.ixvator.payment.inapp.threeds;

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
public final class PaymentThreeDsViewModel_Factory_Impl implements PaymentThreeDsViewModel.Factory {
  public final PaymentThreeDsViewModel_Factory delegateFactory;

  public PaymentThreeDsViewModel_Factory_Impl(PaymentThreeDsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentThreeDsViewModel create(PaymentArgs args, PaymentPay.ThreeDs threeDs) {
    // Forwards both arguments in the same order; the delegate adds the PaymentUseCase.
    return delegateFactory.get(args, threeDs);
  }

  public static Provider<PaymentThreeDsViewModel.Factory> create(
      PaymentThreeDsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentThreeDsViewModel_Factory_Impl(delegateFactory));
  }

  // Same adapter as create, typed as Dagger's internal Provider.
  public static dagger.internal.Provider<PaymentThreeDsViewModel.Factory> createFactoryProvider(
      PaymentThreeDsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentThreeDsViewModel_Factory_Impl(delegateFactory));
  }
}
