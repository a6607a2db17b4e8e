/*
 * Sets the two injectable fields of a CyreNexProFragment on an existing instance: the
 * customer-service navigator and the view-model factory. Providers are stored at construction and
 * read each time injectMembers runs. The static setters allow assigning one field at a time.
 */
package fr.ixvator.features.cyrenex.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewNavigator;
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CyreNexProFragment_MembersInjector implements MembersInjector<CyreNexProFragment> {
  public final Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider;

  public final Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public CyreNexProFragment_MembersInjector(
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider) {
    this.customerServiceWebViewNavigatorProvider = customerServiceWebViewNavigatorProvider;
    this.customerServiceWebViewViewModelFactoryProvider = customerServiceWebViewViewModelFactoryProvider;
  }

  public static MembersInjector<CyreNexProFragment> create(
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider) {
    // Mirrors the constructor and is the entry point used when this injector is wired up as a
    // MembersInjector.
    return new CyreNexProFragment_MembersInjector(customerServiceWebViewNavigatorProvider, customerServiceWebViewViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CyreNexProFragment instance) {
    // The navigator is assigned before the view-model factory; if the first provider throws, the
    // factory field stays unset.
    injectCustomerServiceWebViewNavigator(instance, customerServiceWebViewNavigatorProvider.get());
    injectCustomerServiceWebViewViewModelFactory(instance, customerServiceWebViewViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.cyrenex.ui.CyreNexProFragment.customerServiceWebViewNavigator")
  public static void injectCustomerServiceWebViewNavigator(
      CyreNexProFragment instance,
      CustomerServiceWebViewNavigator customerServiceWebViewNavigator) {
    // This is a direct field write, so the field cannot be private; the same holds for the factory
    // field below.
    instance.customerServiceWebViewNavigator = customerServiceWebViewNavigator;
  }

  /**
   * Unlike CyreNexFragment's injector, nothing here sets a delete-account navigator, so this
   * fragment receives only these two dependencies.
   */
  @InjectedFieldSignature("fr.ixvator.features.cyrenex.ui.CyreNexProFragment.customerServiceWebViewViewModelFactory")
  public static void injectCustomerServiceWebViewViewModelFactory(
      CyreNexProFragment instance,
      CustomerServiceWebViewViewModel.Factory customerServiceWebViewViewModelFactory) {
    instance.customerServiceWebViewViewModelFactory = customerServiceWebViewViewModelFactory;
  }
}
