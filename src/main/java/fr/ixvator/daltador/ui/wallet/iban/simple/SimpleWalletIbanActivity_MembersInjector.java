/*
 * Sets the viewModelFactory field of a SimpleWalletIbanActivity through Dagger's MembersInjector
 * contract. The injector keeps a provider of WalletIbanViewModel.Factory. Each injectMembers call
 * gets one factory from it and assigns it through the static injectViewModelFactory helper.
 */
package fr.ixvator.daltador.ui.wallet.iban.simple;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.daltador.ui.wallet.iban.WalletIbanViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class SimpleWalletIbanActivity_MembersInjector implements MembersInjector<SimpleWalletIbanActivity> {
  private final Provider<WalletIbanViewModel.Factory> viewModelFactoryProvider;

  public SimpleWalletIbanActivity_MembersInjector(
      Provider<WalletIbanViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SimpleWalletIbanActivity> create(
      Provider<WalletIbanViewModel.Factory> viewModelFactoryProvider) {
    return new SimpleWalletIbanActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SimpleWalletIbanActivity instance) {
    // The provider is called on every injection, so separate activities share a factory only if
    // the provider's binding hands back the same instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.wallet.iban.simple.SimpleWalletIbanActivity.viewModelFactory")
  public static void injectViewModelFactory(SimpleWalletIbanActivity instance,
      WalletIbanViewModel.Factory viewModelFactory) {
    // This writes the field directly, so the field must be visible from this package. Null is
    // stored without a check.
    instance.viewModelFactory = viewModelFactory;
  }
}
