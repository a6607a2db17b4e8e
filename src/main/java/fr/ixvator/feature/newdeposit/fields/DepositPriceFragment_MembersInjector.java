/*
 * Gives a DepositPriceFragment its DepositPriceViewModel.Factory. injectMembers reads the stored
 * provider once per call, and injectFactory writes that value into the fragment's factory field.
 */
package fr.ixvator.feature.newdeposit.fields;

import dagger.MembersInjector;

import fr.ixvator.feature.newdeposit.fields.DepositPriceViewModel.Factory;

import javax.inject.Provider;

public final class DepositPriceFragment_MembersInjector implements MembersInjector<DepositPriceFragment> {
  private final Provider<Factory> factoryProvider;

  public DepositPriceFragment_MembersInjector(Provider<Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DepositPriceFragment> create(Provider<Factory> factoryProvider) {
    return new DepositPriceFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DepositPriceFragment instance) {
    // Because the provider is read on each injection, whether fragments share one factory depends
    // on the provider's binding.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static, so a caller can assign a factory it already holds without using a provider.
   */
  public static void injectFactory(DepositPriceFragment instance, Factory factory) {
    instance.factory = factory;
  }
}
