/*
 * Adapts PaypalViewModel_Factory to the PaypalViewModel.Factory interface, so code holding the
 * interface can request a view model for an order id. Both static methods wrap one new adapter in
 * InstanceFactory, so the returned provider gives back that same adapter on every get().
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaypalViewModel_Factory_Impl implements PaypalViewModel.Factory {
  public final PaypalViewModel_Factory delegateFactory;

  public PaypalViewModel_Factory_Impl(PaypalViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaypalViewModel create(String orderId) {
    return delegateFactory.get(orderId);
  }

  public static Provider<PaypalViewModel.Factory> create(PaypalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaypalViewModel_Factory_Impl(delegateFactory));
  }

  // Same result as create, but typed as dagger.internal.Provider instead of javax.inject.Provider.
  public static dagger.internal.Provider<PaypalViewModel.Factory> createFactoryProvider(
      PaypalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaypalViewModel_Factory_Impl(delegateFactory));
  }
}
