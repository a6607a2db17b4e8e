/*
 * Fills three fields of a DaltaDorPaymentActivity from Providers given at construction.
 * injectMembers first passes the DispatchingAndroidInjector to
 * DaggerAppCompatActivity_MembersInjector, which sets the field held by the superclass. It then
 * sets viewModelFactory and paymentNavigator through this class's own static helpers. Each
 * Provider is asked for a value once per injectMembers call.
 */
package fr.ixvator.daltador.ui.card.payment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.navigation.payment.PaymentNavigator;

import javax.inject.Provider;

/**
 * Injects a DaltaDorPaymentActivity, including the androidInjector field inherited from
 * DaggerAppCompatActivity.
 */
@DaggerGenerated
public final class DaltaDorPaymentActivity_MembersInjector implements MembersInjector<DaltaDorPaymentActivity> {
  /**
   * Typed DispatchingAndroidInjector<Object> to match the field being set; this class has no
   * helper of its own for that field, because the superclass's injector does the write.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaltaDorPaymentViewModel.Factory> viewModelFactoryProvider;

  private final Provider<PaymentNavigator> paymentNavigatorProvider;

  public DaltaDorPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaltaDorPaymentViewModel.Factory> viewModelFactoryProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
  }

  public static MembersInjector<DaltaDorPaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaltaDorPaymentViewModel.Factory> viewModelFactoryProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    return new DaltaDorPaymentActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, paymentNavigatorProvider);
  }

  @Override
  public void injectMembers(DaltaDorPaymentActivity instance) {
    // The superclass field is set before the activity's own two; if androidInjectorProvider
    // throws, this call writes none of the three fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPaymentNavigator(instance, paymentNavigatorProvider.get());
  }

  /**
   * A plain assignment with no null check; code that already holds a Factory can call it directly
   * to set just this field.
   */
  @InjectedFieldSignature("fr.ixvator.daltador.ui.card.payment.DaltaDorPaymentActivity.viewModelFactory")
  public static void injectViewModelFactory(DaltaDorPaymentActivity instance,
      DaltaDorPaymentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.card.payment.DaltaDorPaymentActivity.paymentNavigator")
  public static void injectPaymentNavigator(DaltaDorPaymentActivity instance,
      PaymentNavigator paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }
}
