/*
 * Sets two injectable fields of a ScopeUnauthorizedFragment: a customer service web view navigator
 * and a web view view-model factory. Both values come from providers stored at construction.
 * injectMembers takes one value from each provider and passes it to a static setter, which writes
 * the fragment field directly. The setters can also be called alone to set a single field. Because
 * they assign the fields directly, those fields must be visible from this package.
 */
package fr.ixvator.features.scopeunauthorized;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewNavigator;
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScopeUnauthorizedFragment_MembersInjector implements MembersInjector<ScopeUnauthorizedFragment> {
  public final Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider;

  public final Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewModelFactoryProvider;

  public ScopeUnauthorizedFragment_MembersInjector(
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewModelFactoryProvider) {
    this.customerServiceWebViewNavigatorProvider = customerServiceWebViewNavigatorProvider;
    this.customerServiceWebViewModelFactoryProvider = customerServiceWebViewModelFactoryProvider;
  }

  // Static entry point that wraps the same two providers, in the constructor's order, as a
  // MembersInjector.
  public static MembersInjector<ScopeUnauthorizedFragment> create(
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<CustomerServiceWebViewViewModel.Factory> customerServiceWebViewModelFactoryProvider) {
    return new ScopeUnauthorizedFragment_MembersInjector(customerServiceWebViewNavigatorProvider, customerServiceWebViewModelFactoryProvider);
  }

  // Every call asks both providers again, so whether fragments share one navigator and factory
  // depends on how those providers are scoped. A null instance throws NullPointerException at the
  // first field write, after the navigator provider has already been queried.
  @Override
  public void injectMembers(ScopeUnauthorizedFragment instance) {
    injectCustomerServiceWebViewNavigator(instance, customerServiceWebViewNavigatorProvider.get());
    injectCustomerServiceWebViewModelFactory(instance, customerServiceWebViewModelFactoryProvider.get());
  }

  // The annotation names the exact fragment field this setter writes, so it must change along with
  // that field's name.
  @InjectedFieldSignature("fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedFragment.customerServiceWebViewNavigator")
  public static void injectCustomerServiceWebViewNavigator(
      ScopeUnauthorizedFragment instance,
      CustomerServiceWebViewNavigator customerServiceWebViewNavigator) {
    instance.customerServiceWebViewNavigator = customerServiceWebViewNavigator;
  }

  // Plain assignment with no null check, so a null factory is stored as null.
  @InjectedFieldSignature("fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedFragment.customerServiceWebViewModelFactory")
  public static void injectCustomerServiceWebViewModelFactory(
      ScopeUnauthorizedFragment instance,
      CustomerServiceWebViewViewModel.Factory customerServiceWebViewModelFactory) {
    instance.customerServiceWebViewModelFactory = customerServiceWebViewModelFactory;
  }
}
