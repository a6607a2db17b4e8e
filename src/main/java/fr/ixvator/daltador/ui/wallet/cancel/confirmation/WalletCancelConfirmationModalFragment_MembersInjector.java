/*
 * Sets the factory field of a WalletCancelConfirmationModalFragment. injectMembers resolves one
 * WalletCancelConfirmationViewModel.Factory from the stored provider and passes it to the static
 * injectFactory, which writes it into the field.
 */
package fr.ixvator.daltador.ui.wallet.cancel.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletCancelConfirmationModalFragment_MembersInjector implements MembersInjector<WalletCancelConfirmationModalFragment> {
  private final Provider<WalletCancelConfirmationViewModel.Factory> factoryProvider;

  public WalletCancelConfirmationModalFragment_MembersInjector(
      Provider<WalletCancelConfirmationViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WalletCancelConfirmationModalFragment> create(
      Provider<WalletCancelConfirmationViewModel.Factory> factoryProvider) {
    return new WalletCancelConfirmationModalFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WalletCancelConfirmationModalFragment instance) {
    // The provider is resolved once for each injected fragment.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.wallet.cancel.confirmation.WalletCancelConfirmationModalFragment.factory")
  public static void injectFactory(WalletCancelConfirmationModalFragment instance,
      WalletCancelConfirmationViewModel.Factory factory) {
    // The assignment happens from outside the fragment class, so the field must be reachable from
    // this package.
    instance.factory = factory;
  }
}
