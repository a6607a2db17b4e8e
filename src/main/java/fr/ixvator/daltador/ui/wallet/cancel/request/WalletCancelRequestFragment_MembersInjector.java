/*
 * Fills the factory field of a WalletCancelRequestFragment with a
 * WalletCancelRequestViewModel.Factory. create() captures a provider, and each injectMembers call
 * takes one factory from it and assigns it through the static injectFactory.
 */
package fr.ixvator.daltador.ui.wallet.cancel.request;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletCancelRequestFragment_MembersInjector implements MembersInjector<WalletCancelRequestFragment> {
  private final Provider<WalletCancelRequestViewModel.Factory> factoryProvider;

  public WalletCancelRequestFragment_MembersInjector(
      Provider<WalletCancelRequestViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WalletCancelRequestFragment> create(
      Provider<WalletCancelRequestViewModel.Factory> factoryProvider) {
    return new WalletCancelRequestFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WalletCancelRequestFragment instance) {
    // Fragments share one factory only if the provider returns the same object each time; the
    // provider's own get() decides that.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.wallet.cancel.request.WalletCancelRequestFragment.factory")
  public static void injectFactory(WalletCancelRequestFragment instance,
      WalletCancelRequestViewModel.Factory factory) {
    // The field is written from outside the fragment class, so it cannot be private.
    instance.factory = factory;
  }
}
