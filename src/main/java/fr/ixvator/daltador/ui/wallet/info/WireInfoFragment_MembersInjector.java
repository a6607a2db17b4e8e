/*
 * Sets the factory field of a WireInfoFragment through Dagger's MembersInjector contract. The
 * injector keeps one provider, and each injectMembers call takes a WireInfoViewModel.Factory from
 * it and assigns it with the static injectFactory helper.
 */
package fr.ixvator.daltador.ui.wallet.info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WireInfoFragment_MembersInjector implements MembersInjector<WireInfoFragment> {
  private final Provider<WireInfoViewModel.Factory> factoryProvider;

  public WireInfoFragment_MembersInjector(Provider<WireInfoViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WireInfoFragment> create(
      Provider<WireInfoViewModel.Factory> factoryProvider) {
    return new WireInfoFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WireInfoFragment instance) {
    // The factory is fetched again on every call, and the fragment holds whatever instance the
    // provider returns at that time.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.wallet.info.WireInfoFragment.factory")
  public static void injectFactory(WireInfoFragment instance, WireInfoViewModel.Factory factory) {
    instance.factory = factory;
  }
}
