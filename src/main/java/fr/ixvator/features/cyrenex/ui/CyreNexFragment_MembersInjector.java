/*
 * Fills the three injectable fields of a CyreNexFragment after the fragment object already exists.
 * The injector keeps one provider per field and, on injectMembers, reads each provider once and
 * hands the value to a static setter. The static setters can also be called on their own to set a
 * single field.
 */
package fr.ixvator.features.cyrenex.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.deleteaccount.DeleteAccountNavigator;
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewNavigator;
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CyreNexFragment_MembersInjector implements MembersInjector<CyreNexFragment> {
  /**
   * Each provider is queried anew on every injectMembers call, so two injected fragments get the
   * same navigator only if this provider is scoped.
   */
  public final Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider;

  public final Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider;

  public final Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider;

  public CyreNexFragment_MembersInjector(
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider,
      Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider) {
    this.customerServiceWebViewNavigatorProvider = customerServiceWebViewNavigatorProvider;
    this.deleteAccountNavigatorProvider = deleteAccountNavigatorProvider;
    this.customerServiceWebViewViewModelFactoryProvider = customerServiceWebViewViewModelFactoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<CyreNexFragment> create(
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider,
      Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider) {
    return new CyreNexFragment_MembersInjector(customerServiceWebViewNavigatorProvider, deleteAccountNavigatorProvider, customerServiceWebViewViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CyreNexFragment instance) {
    // Fields are set in a fixed order: navigator, delete-account navigator, then view-model
    // factory. A provider that throws stops injection and leaves the later fields unset.
    injectCustomerServiceWebViewNavigator(instance, customerServiceWebViewNavigatorProvider.get());
    injectDeleteAccountNavigator(instance, deleteAccountNavigatorProvider.get());
    injectCustomerServiceWebViewViewModelFactory(instance, customerServiceWebViewViewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified target field so tooling can match this setter to
   * it; the field must be visible from this package because it is assigned directly.
   */
  @InjectedFieldSignature("fr.ixvator.features.cyrenex.ui.CyreNexFragment.customerServiceWebViewNavigator")
  public static void injectCustomerServiceWebViewNavigator(
      CyreNexFragment instance,
      CustomerServiceWebViewNavigator customerServiceWebViewNavigator) {
    instance.customerServiceWebViewNavigator = customerServiceWebViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.cyrenex.ui.CyreNexFragment.deleteAccountNavigator")
  public static void injectDeleteAccountNavigator(CyreNexFragment instance,
      DeleteAccountNavigator deleteAccountNavigator) {
    instance.deleteAccountNavigator = deleteAccountNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.cyrenex.ui.CyreNexFragment.customerServiceWebViewViewModelFactory")
  public static void injectCustomerServiceWebViewViewModelFactory(
      CyreNexFragment instance,
      CustomerServiceWebViewViewModel.Factory customerServiceWebViewViewModelFactory) {
    instance.customerServiceWebViewViewModelFactory = customerServiceWebViewViewModelFactory;
  }
}
