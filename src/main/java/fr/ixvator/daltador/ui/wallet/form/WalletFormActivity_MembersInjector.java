/*
 * Sets the viewModelFactory field of a WalletFormActivity through Dagger's MembersInjector
 * contract. The injector keeps a provider, and each injectMembers call takes a
 * WalletFormViewModel.Factory from it and writes that value into the activity through the static
 * injectViewModelFactory helper.
 */
package fr.ixvator.daltador.ui.wallet.form;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletFormActivity_MembersInjector implements MembersInjector<WalletFormActivity> {
  private final Provider<WalletFormViewModel.Factory> viewModelFactoryProvider;

  public WalletFormActivity_MembersInjector(
      Provider<WalletFormViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalletFormActivity> create(
      Provider<WalletFormViewModel.Factory> viewModelFactoryProvider) {
    return new WalletFormActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletFormActivity instance) {
    // The provider is asked again on every call, so two activities receive the same factory only
    // if the provider's binding returns a shared instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.wallet.form.WalletFormActivity.viewModelFactory")
  public static void injectViewModelFactory(WalletFormActivity instance,
      WalletFormViewModel.Factory viewModelFactory) {
    // This is a plain field assignment, so the field cannot be private. A null from the provider
    // is stored as is, with no check.
    instance.viewModelFactory = viewModelFactory;
  }
}
