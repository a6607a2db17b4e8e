/*
 * Fills the three injected fields of an AdOptionsActivity from Dagger providers. injectMembers
 * fetches one value from each provider and assigns it through the static per-field methods, which
 * write the activity's fields directly. Those fields therefore must stay accessible from this
 * package.
 */
package fr.ixvator.premium.deposit;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.navigation.payment.PaymentNavigator;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdOptionsActivity_MembersInjector implements MembersInjector<AdOptionsActivity> {
  // Holds the injector that the activity receives for its own injection needs; it is stored as a
  // provider and read only when injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<AdOptionsActivityViewModel.Factory> viewModelFactoryProvider;

  private final Provider<PaymentNavigator> paymentNavigatorProvider;

  public AdOptionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AdOptionsActivityViewModel.Factory> viewModelFactoryProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector and not on this class.
  public static MembersInjector<AdOptionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AdOptionsActivityViewModel.Factory> viewModelFactoryProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    return new AdOptionsActivity_MembersInjector(injectorProvider, viewModelFactoryProvider, paymentNavigatorProvider);
  }

  @Override
  public void injectMembers(AdOptionsActivity instance) {
    // The fields are set in this order: injector, then view model factory, then payment navigator.
    // Each provider is queried once per call. If a provider throws, the fields after it stay
    // unset, and a second call overwrites all three.
    injectInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPaymentNavigator(instance, paymentNavigatorProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes. Renaming the
  // field in the activity also requires changing that string.
  @InjectedFieldSignature("fr.ixvator.premium.deposit.AdOptionsActivity.injector")
  public static void injectInjector(AdOptionsActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  @InjectedFieldSignature("fr.ixvator.premium.deposit.AdOptionsActivity.viewModelFactory")
  public static void injectViewModelFactory(AdOptionsActivity instance,
      AdOptionsActivityViewModel.Factory viewModelFactory) {
    // A plain field write with no null check, so a null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.premium.deposit.AdOptionsActivity.paymentNavigator")
  public static void injectPaymentNavigator(AdOptionsActivity instance,
      PaymentNavigator paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }
}
