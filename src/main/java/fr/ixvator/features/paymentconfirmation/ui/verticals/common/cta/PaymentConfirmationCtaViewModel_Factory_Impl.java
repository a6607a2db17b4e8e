/*
 * Implements the PaymentConfirmationCtaViewModel.Factory interface that the CTA fragment receives.
 * Each create(Vertical) call becomes delegateFactory.get(vertical), which constructs a new view
 * model.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.cta;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.libraries.paymentcore.model.Vertical;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentConfirmationCtaViewModel_Factory_Impl implements PaymentConfirmationCtaViewModel.Factory {
  private final PaymentConfirmationCtaViewModel_Factory delegateFactory;

  PaymentConfirmationCtaViewModel_Factory_Impl(PaymentConfirmationCtaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentConfirmationCtaViewModel create(Vertical vertical) {
    return delegateFactory.get(vertical);
  }

  public static Provider<PaymentConfirmationCtaViewModel.Factory> create(
      PaymentConfirmationCtaViewModel_Factory delegateFactory) {
    // InstanceFactory wraps the single new implementation in a Provider that returns that same
    // object on every get.
    return InstanceFactory.create(new PaymentConfirmationCtaViewModel_Factory_Impl(delegateFactory));
  }
}
