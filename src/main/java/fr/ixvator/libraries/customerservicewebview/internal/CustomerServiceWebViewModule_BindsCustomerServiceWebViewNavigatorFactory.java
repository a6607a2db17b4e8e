/*
 * Dagger factory that supplies the CustomerServiceWebViewNavigator binding by passing a
 * CustomerServiceWebViewNavigatorImpl from implProvider to the module's
 * bindsCustomerServiceWebViewNavigator method. Each get call asks the provider for an impl once
 * and runs the module method on it, with no caching in this class.
 */
package fr.ixvator.libraries.customerservicewebview.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerServiceWebViewModule_BindsCustomerServiceWebViewNavigatorFactory implements Factory<CustomerServiceWebViewNavigator> {
  public final CustomerServiceWebViewModule module;

  public final Provider<CustomerServiceWebViewNavigatorImpl> implProvider;

  public CustomerServiceWebViewModule_BindsCustomerServiceWebViewNavigatorFactory(
      CustomerServiceWebViewModule module,
      Provider<CustomerServiceWebViewNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CustomerServiceWebViewNavigator get() {
    // The impl is fetched before the module method runs, so any failure in building it surfaces
    // here first.
    return bindsCustomerServiceWebViewNavigator(module, implProvider.get());
  }

  public static CustomerServiceWebViewModule_BindsCustomerServiceWebViewNavigatorFactory create(
      CustomerServiceWebViewModule module,
      Provider<CustomerServiceWebViewNavigatorImpl> implProvider) {
    return new CustomerServiceWebViewModule_BindsCustomerServiceWebViewNavigatorFactory(module, implProvider);
  }

  public static CustomerServiceWebViewNavigator bindsCustomerServiceWebViewNavigator(
      CustomerServiceWebViewModule instance, CustomerServiceWebViewNavigatorImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.bindsCustomerServiceWebViewNavigator(impl));
  }
}
