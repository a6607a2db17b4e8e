/*
 * Fills the two injectable fields of a SelectPaymentMethodFragment from providers that are stored
 * when this object is built. Each injectMembers call asks each provider for a value at that
 * moment, first the navigator and then the view-model factory. It passes each value to a static
 * helper that assigns the field directly, and either helper can also be called on its own.
 */
package fr.ixvator.features.selectpaymentmethodold.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.payment.PaymentNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class SelectPaymentMethodFragment_MembersInjector implements MembersInjector<SelectPaymentMethodFragment> {
  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public final Provider<SelectPaymentMethodViewModel.Factory> viewModelFactoryProvider;

  public SelectPaymentMethodFragment_MembersInjector(
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<SelectPaymentMethodViewModel.Factory> viewModelFactoryProvider) {
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectPaymentMethodFragment> create(
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<SelectPaymentMethodViewModel.Factory> viewModelFactoryProvider) {
    return new SelectPaymentMethodFragment_MembersInjector(paymentNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectPaymentMethodFragment instance) {
    // The navigator is set before the view-model factory. If the first provider throws, the second
    // is never asked and that field stays unset.
    injectPaymentNavigator(instance, paymentNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethodold.ui.SelectPaymentMethodFragment.paymentNavigator")
  public static void injectPaymentNavigator(SelectPaymentMethodFragment instance,
      PaymentNavigator paymentNavigator) {
    // This is a plain field write from this package, so the fragment's field cannot be private,
    // and the value is stored as given, null included.
    instance.paymentNavigator = paymentNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethodold.ui.SelectPaymentMethodFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectPaymentMethodFragment instance,
      SelectPaymentMethodViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
