/*
 * Fills the customer-service web view navigator field and the view model factory field of a
 * MessagingUnauthorizedScopeFragment. Both values come from providers passed in at construction.
 * injectMembers reads both providers at once, navigator first, and gives each value to a static
 * setter that assigns one field. Unlike the placeholder fragment's injector, this one wraps
 * neither dependency in a Lazy.
 */
package fr.ixvator.features.messagingplaceholder.ui.unauthorizedscope;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewNavigator;
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MessagingUnauthorizedScopeFragment_MembersInjector implements MembersInjector<MessagingUnauthorizedScopeFragment> {
  public final Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider;

  /**
   * Injects a factory type nested in CustomerServiceWebViewViewModel, so this injector never
   * builds the view model itself.
   */
  public final Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider;

  public MessagingUnauthorizedScopeFragment_MembersInjector(
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider) {
    this.customerServiceWebViewNavigatorProvider = customerServiceWebViewNavigatorProvider;
    this.customerServiceWebViewViewModelFactoryProvider = customerServiceWebViewViewModelFactoryProvider;
  }

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs.
   */
  public static MembersInjector<MessagingUnauthorizedScopeFragment> create(
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider) {
    return new MessagingUnauthorizedScopeFragment_MembersInjector(customerServiceWebViewNavigatorProvider, customerServiceWebViewViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessagingUnauthorizedScopeFragment instance) {
    // Values are taken in order. If the navigator provider throws, neither field is set. If the
    // factory provider throws, the navigator field is already assigned.
    injectCustomerServiceWebViewNavigator(instance, customerServiceWebViewNavigatorProvider.get());
    injectCustomerServiceWebViewViewModelFactory(instance, customerServiceWebViewViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.messagingplaceholder.ui.unauthorizedscope.MessagingUnauthorizedScopeFragment.customerServiceWebViewNavigator")
  public static void injectCustomerServiceWebViewNavigator(
      MessagingUnauthorizedScopeFragment instance,
      CustomerServiceWebViewNavigator customerServiceWebViewNavigator) {
    // Assigns the field directly, so the field must be visible from this package and cannot be
    // private.
    instance.customerServiceWebViewNavigator = customerServiceWebViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.messagingplaceholder.ui.unauthorizedscope.MessagingUnauthorizedScopeFragment.customerServiceWebViewViewModelFactory")
  public static void injectCustomerServiceWebViewViewModelFactory(
      MessagingUnauthorizedScopeFragment instance,
      CustomerServiceWebViewViewModel.Factory customerServiceWebViewViewModelFactory) {
    instance.customerServiceWebViewViewModelFactory = customerServiceWebViewViewModelFactory;
  }
}
