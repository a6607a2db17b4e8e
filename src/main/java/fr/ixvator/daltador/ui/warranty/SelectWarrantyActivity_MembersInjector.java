/*
 * Fills three fields of a SelectWarrantyActivity through Dagger's MembersInjector contract: a
 * ProgressWebViewNavigator, a WalletIbanNavigator and a SelectWarrantyViewModel.Factory. The
 * constructor and create store one provider for each field. Each injectMembers call takes one
 * value from every provider and writes it through the matching static inject helper. The three
 * helpers do not depend on each other, and each can be called on its own to set a single field.
 */
package fr.ixvator.daltador.ui.warranty;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.navigation.daltador.WalletIbanNavigator;
import fr.ixvator.libraries.webview.ProgressWebViewNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectWarrantyActivity_MembersInjector implements MembersInjector<SelectWarrantyActivity> {
  private final Provider<ProgressWebViewNavigator> webViewNavigatorProvider;

  private final Provider<WalletIbanNavigator> walletIbanNavigatorProvider;

  private final Provider<SelectWarrantyViewModel.Factory> factoryProvider;

  public SelectWarrantyActivity_MembersInjector(
      Provider<ProgressWebViewNavigator> webViewNavigatorProvider,
      Provider<WalletIbanNavigator> walletIbanNavigatorProvider,
      Provider<SelectWarrantyViewModel.Factory> factoryProvider) {
    // The stored providers keep the parameter order: web-view navigator, wallet IBAN navigator,
    // view model factory.
    this.webViewNavigatorProvider = webViewNavigatorProvider;
    this.walletIbanNavigatorProvider = walletIbanNavigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectWarrantyActivity> create(
      Provider<ProgressWebViewNavigator> webViewNavigatorProvider,
      Provider<WalletIbanNavigator> walletIbanNavigatorProvider,
      Provider<SelectWarrantyViewModel.Factory> factoryProvider) {
    return new SelectWarrantyActivity_MembersInjector(webViewNavigatorProvider, walletIbanNavigatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SelectWarrantyActivity instance) {
    // The fields are set one after another in the order the providers are declared. If a provider
    // throws, the fields set before it stay assigned and the ones after it keep their old values.
    injectWebViewNavigator(instance, webViewNavigatorProvider.get());
    injectWalletIbanNavigator(instance, walletIbanNavigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.warranty.SelectWarrantyActivity.webViewNavigator")
  public static void injectWebViewNavigator(SelectWarrantyActivity instance,
      ProgressWebViewNavigator webViewNavigator) {
    // Each helper is a plain field write with no null check, so the target fields cannot be
    // private.
    instance.webViewNavigator = webViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.warranty.SelectWarrantyActivity.walletIbanNavigator")
  public static void injectWalletIbanNavigator(SelectWarrantyActivity instance,
      WalletIbanNavigator walletIbanNavigator) {
    instance.walletIbanNavigator = walletIbanNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.warranty.SelectWarrantyActivity.factory")
  public static void injectFactory(SelectWarrantyActivity instance,
      SelectWarrantyViewModel.Factory factory) {
    instance.factory = factory;
  }
}
