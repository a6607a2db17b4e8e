/*
 * Adapts the view model's own Factory interface to the generated delegate: create passes its
 * PaymentArgs and UUID unchanged to PaymentConfirmationViewModel_Factory.get, which adds the use
 * case.
 */
package fr.ixvator.payment.inapp.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs;

import java.util.UUID;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentConfirmationViewModel_Factory_Impl implements PaymentConfirmationViewModel.Factory {
  public final PaymentConfirmationViewModel_Factory delegateFactory;

  public PaymentConfirmationViewModel_Factory_Impl(PaymentConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentConfirmationViewModel create(PaymentArgs paymentArgs, UUID uuid) {
    return delegateFactory.get(paymentArgs, uuid);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so each get on the returned provider yields that
   * same adapter object rather than a new one.
   */
  public static Provider<PaymentConfirmationViewModel.Factory> create(
      PaymentConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
