/*
 * Gives a DepositContactFragment its DepositContactViewModel.Factory. create wraps a provider.
 * injectMembers takes one value from that provider and passes it to injectFactory, which writes
 * the fragment's factory field directly.
 */
package fr.ixvator.feature.newdeposit.fields;

import dagger.MembersInjector;

import fr.ixvator.feature.newdeposit.fields.DepositContactViewModel.Factory;

import javax.inject.Provider;

public final class DepositContactFragment_MembersInjector implements MembersInjector<DepositContactFragment> {
  private final Provider<Factory> factoryProvider;

  public DepositContactFragment_MembersInjector(Provider<Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DepositContactFragment> create(Provider<Factory> factoryProvider) {
    return new DepositContactFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DepositContactFragment instance) {
    // The provider is asked again on every injection, so injecting the same fragment twice may
    // store a different factory object, depending on how the provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without going through a
   * provider.
   */
  public static void injectFactory(DepositContactFragment instance, Factory factory) {
    instance.factory = factory;
  }
}
