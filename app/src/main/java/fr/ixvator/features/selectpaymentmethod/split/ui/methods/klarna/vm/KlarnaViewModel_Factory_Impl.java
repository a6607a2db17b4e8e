/*
 * Adapts KlarnaViewModel_Factory to the KlarnaViewModel.Factory interface, so code holding the
 * interface can request a view model for an order id. Both static methods wrap one new adapter in
 * InstanceFactory, so the returned provider gives back that same adapter on every get().
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.vm;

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
public final class KlarnaViewModel_Factory_Impl implements KlarnaViewModel.Factory {
  public final KlarnaViewModel_Factory delegateFactory;

  public KlarnaViewModel_Factory_Impl(KlarnaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KlarnaViewModel create(String orderId) {
    return delegateFactory.get(orderId);
  }

  public static Provider<KlarnaViewModel.Factory> create(KlarnaViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KlarnaViewModel_Factory_Impl(delegateFactory));
  }

  // Same result as create, but typed as dagger.internal.Provider instead of javax.inject.Provider.
  public static dagger.internal.Provider<KlarnaViewModel.Factory> createFactoryProvider(
      KlarnaViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KlarnaViewModel_Factory_Impl(delegateFactory));
  }
}
