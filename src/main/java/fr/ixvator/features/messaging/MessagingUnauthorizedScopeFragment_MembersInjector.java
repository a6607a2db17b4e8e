/*
 * Injects two fields of MessagingUnauthorizedScopeFragment: a customer-service web view navigator
 * and a factory for its view model. The providers are stored at construction. injectMembers calls
 * get() on both right away and passes the results to static setters, so both bindings are resolved
 * during injection and the fragment receives the objects themselves, not wrappers.
 */
package fr.ixvator.features.messaging;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewNavigator;
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewViewModel;

import javax.inject.Provider;

/**
 * The QualifierMetadata is empty because neither field uses a qualifier, so each binding is
 * matched by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class MessagingUnauthorizedScopeFragment_MembersInjector implements MembersInjector<MessagingUnauthorizedScopeFragment> {
  public final Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider;

  public final Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public MessagingUnauthorizedScopeFragment_MembersInjector(
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider) {
    this.customerServiceWebViewNavigatorProvider = customerServiceWebViewNavigatorProvider;
    this.customerServiceWebViewViewModelFactoryProvider = customerServiceWebViewViewModelFactoryProvider;
  }

  public static MembersInjector<MessagingUnauthorizedScopeFragment> create(
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewViewModelFactoryProvider) {
    return new MessagingUnauthorizedScopeFragment_MembersInjector(customerServiceWebViewNavigatorProvider, customerServiceWebViewViewModelFactoryProvider);
  }

  /**
   * The navigator is resolved and set before the factory, so if the navigator binding throws, the
   * factory field is left unset.
   */
  @Override
  public void injectMembers(MessagingUnauthorizedScopeFragment instance) {
    injectCustomerServiceWebViewNavigator(instance, customerServiceWebViewNavigatorProvider.get());
    injectCustomerServiceWebViewViewModelFactory(instance, customerServiceWebViewViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field cannot be private. The setter is public
   * and static, so it can set this one field without an injector instance.
   */
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingUnauthorizedScopeFragment.customerServiceWebViewNavigator")
  public static void injectCustomerServiceWebViewNavigator(
      MessagingUnauthorizedScopeFragment instance,
      CustomerServiceWebViewNavigator customerServiceWebViewNavigator) {
    instance.customerServiceWebViewNavigator = customerServiceWebViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingUnauthorizedScopeFragment.customerServiceWebViewViewModelFactory")
  public static void injectCustomerServiceWebViewViewModelFactory(
      MessagingUnauthorizedScopeFragment instance,
      CustomerServiceWebViewViewModel.Factory customerServiceWebViewViewModelFactory) {
    instance.customerServiceWebViewViewModelFactory = customerServiceWebViewViewModelFactory;
  }
}
