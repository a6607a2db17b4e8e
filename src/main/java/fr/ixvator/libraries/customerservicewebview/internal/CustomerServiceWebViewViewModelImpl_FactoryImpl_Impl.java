/*
 * Implements CustomerServiceWebViewViewModelImpl.FactoryImpl by forwarding create to a
 * CustomerServiceWebViewViewModelImpl_Factory, so each create call yields a new view model. The
 * two static builders wrap one new instance of this class in an InstanceFactory, which returns
 * that same instance on every get. They differ only in whether the result is typed as
 * javax.inject.Provider or dagger.internal.Provider.
 */
package fr.ixvator.libraries.customerservicewebview.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerServiceWebViewViewModelImpl_FactoryImpl_Impl implements CustomerServiceWebViewViewModelImpl.FactoryImpl {
  public final CustomerServiceWebViewViewModelImpl_Factory delegateFactory;

  public CustomerServiceWebViewViewModelImpl_FactoryImpl_Impl(
      CustomerServiceWebViewViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CustomerServiceWebViewViewModelImpl create() {
    return delegateFactory.get();
  }

  public static Provider<CustomerServiceWebViewViewModelImpl.FactoryImpl> create(
      CustomerServiceWebViewViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CustomerServiceWebViewViewModelImpl_FactoryImpl_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CustomerServiceWebViewViewModelImpl.FactoryImpl> createFactoryProvider(
      CustomerServiceWebViewViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CustomerServiceWebViewViewModelImpl_FactoryImpl_Impl(delegateFactory));
  }
}
