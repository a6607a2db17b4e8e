/*
 * Builds OpenDetailsContract objects for the dependency graph, each one wrapping a
 * CustomerServiceWebViewNavigator. The graph makes the factory through create with a provider.
 * Each get call pulls a navigator from that provider and hands it to newInstance, the single place
 * the constructor is called.
 */
package fr.ixvator.features.proorders.ui.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class OpenDetailsContract_Factory implements Factory<OpenDetailsContract> {
  // Queried once per get call. The binding's scope, not this class, decides whether a fresh or a
  // shared navigator comes back.
  public final Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider;

  public OpenDetailsContract_Factory(
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider) {
    this.customerServiceWebViewNavigatorProvider = customerServiceWebViewNavigatorProvider;
  }

  @Override
  public OpenDetailsContract get() {
    return newInstance(customerServiceWebViewNavigatorProvider.get());
  }

  public static OpenDetailsContract_Factory create(
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider) {
    return new OpenDetailsContract_Factory(customerServiceWebViewNavigatorProvider);
  }

  public static OpenDetailsContract newInstance(
      CustomerServiceWebViewNavigator customerServiceWebViewNavigator) {
    return new OpenDetailsContract(customerServiceWebViewNavigator);
  }
}
