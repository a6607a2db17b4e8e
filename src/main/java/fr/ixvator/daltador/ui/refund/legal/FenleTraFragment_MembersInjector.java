/*
 * Fills the factory field of FenleTraFragment with a FenleTraViewModel.Factory taken from a
 * provider. injectMembers asks the provider once per call and delegates to the static
 * injectFactory, which can also be called on its own with a factory already in hand.
 */
package fr.ixvator.daltador.ui.refund.legal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FenleTraFragment_MembersInjector implements MembersInjector<FenleTraFragment> {
  private final Provider<FenleTraViewModel.Factory> factoryProvider;

  public FenleTraFragment_MembersInjector(
      Provider<FenleTraViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FenleTraFragment> create(
      Provider<FenleTraViewModel.Factory> factoryProvider) {
    return new FenleTraFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FenleTraFragment instance) {
    // Each injection calls get on the provider again, so whether fragments share one factory or
    // each gets its own depends entirely on what the provider returns.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The signature string names the target field; it must stay aligned with
   * FenleTraFragment.factory.
   */
  @InjectedFieldSignature("fr.ixvator.daltador.ui.refund.legal.FenleTraFragment.factory")
  public static void injectFactory(FenleTraFragment instance,
      FenleTraViewModel.Factory factory) {
    instance.factory = factory;
  }
}
