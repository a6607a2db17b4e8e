/*
 * Fills the factory field of a WalletCancelWaitModalFragment from a stored provider. injectMembers
 * asks the provider for a WalletCancelWaitViewModel.Factory at injection time and passes it to the
 * static injectFactory, which simply assigns the field.
 */
package fr.ixvator.daltador.ui.wallet.cancel.wait;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletCancelWaitModalFragment_MembersInjector implements MembersInjector<WalletCancelWaitModalFragment> {
  private final Provider<WalletCancelWaitViewModel.Factory> factoryProvider;

  public WalletCancelWaitModalFragment_MembersInjector(
      Provider<WalletCancelWaitViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WalletCancelWaitModalFragment> create(
      Provider<WalletCancelWaitViewModel.Factory> factoryProvider) {
    return new WalletCancelWaitModalFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WalletCancelWaitModalFragment instance) {
    // The provider is queried once per injectMembers call, so each fragment instance receives
    // whatever the provider yields at that moment, whether that is a new factory or a shared one.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.wallet.cancel.wait.WalletCancelWaitModalFragment.factory")
  public static void injectFactory(WalletCancelWaitModalFragment instance,
      WalletCancelWaitViewModel.Factory factory) {
    instance.factory = factory;
  }
}
