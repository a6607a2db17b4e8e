/*
 * Injects DepositCongratulationFragment with the factory for its view model, which comes from a
 * Provider.
 */
package fr.ixvator.feature.newdeposit.congratulation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositCongratulationFragment_MembersInjector implements MembersInjector<DepositCongratulationFragment> {
  private final Provider<DepositCongratulationViewModel.Factory> factoryProvider;

  public DepositCongratulationFragment_MembersInjector(
      Provider<DepositCongratulationViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DepositCongratulationFragment> create(
      Provider<DepositCongratulationViewModel.Factory> factoryProvider) {
    return new DepositCongratulationFragment_MembersInjector(factoryProvider);
  }

  /**
   * Each injection asks factoryProvider for a new value and assigns it directly to the fragment's
   * factory field. That field must stay visible to this package.
   */
  @Override
  public void injectMembers(DepositCongratulationFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DepositCongratulationFragment instance,
      DepositCongratulationViewModel.Factory factory) {
    instance.factory = factory;
  }
}
