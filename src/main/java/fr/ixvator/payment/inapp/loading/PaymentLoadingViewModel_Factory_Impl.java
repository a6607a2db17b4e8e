/*
 * Adapts PaymentLoadingViewModel_Factory to the PaymentLoadingViewModel.Factory interface, so code
 * that holds only that interface can create view models from a PaymentArgs value; both static
 * helpers wrap one adapter in an InstanceFactory provider.
 */
package fr.ixvator.payment.inapp.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLoadingViewModel_Factory_Impl implements PaymentLoadingViewModel.Factory {
  public final PaymentLoadingViewModel_Factory delegateFactory;

  public PaymentLoadingViewModel_Factory_Impl(PaymentLoadingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentLoadingViewModel create(PaymentArgs args) {
    // Forwards args unchanged; the delegate fetches the use cases, so each call yields a new view
    // model.
    return delegateFactory.get(args);
  }

  public static Provider<PaymentLoadingViewModel.Factory> create(
      PaymentLoadingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentLoadingViewModel_Factory_Impl(delegateFactory));
  }

  // Same adapter as create, typed as Dagger's internal Provider instead of javax.inject.Provider.
  public static dagger.internal.Provider<PaymentLoadingViewModel.Factory> createFactoryProvider(
      PaymentLoadingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentLoadingViewModel_Factory_Impl(delegateFactory));
  }
}
