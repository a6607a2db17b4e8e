/*
 * Fills the injectable fields of DaltaDorActivity from four providers. injectMembers fetches one
 * value from each provider and writes it through a static helper. The superclass's android
 * injector is set first, then the wallet IBAN navigator, the payment navigator and the view-model
 * factory. The helpers assign fields directly, so those fields must be visible from this package.
 */
package fr.ixvator.daltador.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.navigation.payment.PaymentNavigator;
import fr.ixvator.navigation.daltador.WalletIbanNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class DaltaDorActivity_MembersInjector implements MembersInjector<DaltaDorActivity> {
  /**
   * Feeds the android injector field that the shared DaggerAppCompatActivity injector sets, rather
   * than a field declared on DaltaDorActivity itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WalletIbanNavigator> walletIbanNavigatorProvider;

  private final Provider<PaymentNavigator> paymentNavigatorProvider;

  private final Provider<DaltaDorViewModel.Factory> viewModelFactoryProvider;

  /**
   * The constructor only stores the providers and calls none of them. Nothing is resolved until
   * injectMembers runs.
   */
  public DaltaDorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalletIbanNavigator> walletIbanNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<DaltaDorViewModel.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.walletIbanNavigatorProvider = walletIbanNavigatorProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DaltaDorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalletIbanNavigator> walletIbanNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<DaltaDorViewModel.Factory> viewModelFactoryProvider) {
    // Argument order matches the constructor's, since providers are passed by position.
    return new DaltaDorActivity_MembersInjector(androidInjectorProvider, walletIbanNavigatorProvider, paymentNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DaltaDorActivity instance) {
    // The inherited member is set first, through the superclass's own injector, before this
    // class's fields are written.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is called exactly once per injectMembers call, so injecting the same activity
    // twice fetches and assigns fresh values.
    injectWalletIbanNavigator(instance, walletIbanNavigatorProvider.get());
    injectPaymentNavigator(instance, paymentNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field name written here, so the string must change
   * if the field is renamed or moved.
   */
  @InjectedFieldSignature("fr.ixvator.daltador.ui.DaltaDorActivity.walletIbanNavigator")
  public static void injectWalletIbanNavigator(DaltaDorActivity instance,
      WalletIbanNavigator walletIbanNavigator) {
    // A plain field write: the navigator is stored as given, with no null check.
    instance.walletIbanNavigator = walletIbanNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.DaltaDorActivity.paymentNavigator")
  public static void injectPaymentNavigator(DaltaDorActivity instance,
      PaymentNavigator paymentNavigator) {
    // A plain field write, with no check on the value.
    instance.paymentNavigator = paymentNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.DaltaDorActivity.viewModelFactory")
  public static void injectViewModelFactory(DaltaDorActivity instance,
      DaltaDorViewModel.Factory viewModelFactory) {
    // The activity holds this factory and uses it later to build its view model.
    instance.viewModelFactory = viewModelFactory;
  }
}
