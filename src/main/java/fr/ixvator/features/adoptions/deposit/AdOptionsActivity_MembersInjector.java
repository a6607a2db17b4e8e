/*
 * Fills the three injected fields of an AdOptionsActivity. injectMembers resolves the Android
 * injector, the view model factory and the payment navigator providers in that order and assigns
 * each through its own static setter. The static setters also let a caller inject one field at a
 * time. Because the setters write the fields directly, those fields must be accessible from this
 * package.
 */
package fr.ixvator.features.adoptions.deposit;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.navigation.payment.PaymentNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionsActivity_MembersInjector implements MembersInjector<AdOptionsActivity> {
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

  /**
   * Returns the MembersInjector interface type, so callers depend only on that interface and not
   * on this class.
   */
  public static MembersInjector<AdOptionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AdOptionsActivityViewModel.Factory> viewModelFactoryProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    return new AdOptionsActivity_MembersInjector(injectorProvider, viewModelFactoryProvider, paymentNavigatorProvider);
  }

  @Override
  public void injectMembers(AdOptionsActivity instance) {
    // Each call resolves fresh values from every provider and overwrites the fields, so calling
    // injectMembers twice replaces earlier values; if a provider throws, any fields assigned
    // before it keep their new values.
    injectInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPaymentNavigator(instance, paymentNavigatorProvider.get());
  }

  /**
   * Writes the field directly with no null check; a null injector is stored as given.
   */
  @InjectedFieldSignature("fr.ixvator.features.adoptions.deposit.AdOptionsActivity.injector")
  public static void injectInjector(AdOptionsActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  @InjectedFieldSignature("fr.ixvator.features.adoptions.deposit.AdOptionsActivity.viewModelFactory")
  public static void injectViewModelFactory(AdOptionsActivity instance,
      AdOptionsActivityViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adoptions.deposit.AdOptionsActivity.paymentNavigator")
  public static void injectPaymentNavigator(AdOptionsActivity instance,
      PaymentNavigator paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }
}
