/*
 * Fills the two injected fields of CyreNexComposeFragment, the web view navigator and the view
 * model factory, from providers. The constructor or create only stores the providers. Each
 * injectMembers call fetches a value from each provider, navigator first, and writes it through a
 * static helper. The helpers can also be called directly to set a field without any provider.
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
public final class CyreNexComposeFragment_MembersInjector implements MembersInjector<CyreNexComposeFragment> {
  public final Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider;

  public final Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider;

  public CyreNexComposeFragment_MembersInjector(
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider) {
    this.customerServiceWebViewNavigatorProvider = customerServiceWebViewNavigatorProvider;
    this.customerServiceWebViewViewModelFactoryProvider = customerServiceWebViewViewModelFactoryProvider;
  }

  public static MembersInjector<CyreNexComposeFragment> create(
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider) {
    // Same as calling the constructor; it only stores the two providers and resolves neither of
    // them.
    return new CyreNexComposeFragment_MembersInjector(customerServiceWebViewNavigatorProvider, customerServiceWebViewViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CyreNexComposeFragment instance) {
    // Values are fetched when a fragment is injected, not when this injector is built. Each call
    // asks the providers again, so whether two fragments share an instance depends on how each
    // provider is bound.
    injectCustomerServiceWebViewNavigator(instance, customerServiceWebViewNavigatorProvider.get());
    injectCustomerServiceWebViewViewModelFactory(instance, customerServiceWebViewViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.cyrenex.ui.CyreNexComposeFragment.customerServiceWebViewNavigator")
  public static void injectCustomerServiceWebViewNavigator(
      CyreNexComposeFragment instance,
      CustomerServiceWebViewNavigator customerServiceWebViewNavigator) {
    // A plain field write, which compiles only because the fragment's field is visible from this
    // package; a private field would break this helper.
    instance.customerServiceWebViewNavigator = customerServiceWebViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.cyrenex.ui.CyreNexComposeFragment.customerServiceWebViewViewModelFactory")
  public static void injectCustomerServiceWebViewViewModelFactory(
      CyreNexComposeFragment instance,
      CustomerServiceWebViewViewModel.Factory customerServiceWebViewViewModelFactory) {
    // Any value passed in is assigned as given, with no null check, so a null factory reaches the
    // fragment unchanged.
    instance.customerServiceWebViewViewModelFactory = customerServiceWebViewViewModelFactory;
  }
}
