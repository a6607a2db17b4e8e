/*
 * Gives a DepositDescriptionFragment its DepositDescriptionViewModel.Factory. The stored provider
 * is read once per injectMembers call, and injectFactory assigns the result to the fragment's
 * factory field.
 */
package fr.ixvator.feature.newdeposit.fields;

import dagger.MembersInjector;

import fr.ixvator.feature.newdeposit.fields.DepositDescriptionViewModel.Factory;

import javax.inject.Provider;

public final class DepositDescriptionFragment_MembersInjector implements MembersInjector<DepositDescriptionFragment> {
  private final Provider<Factory> factoryProvider;

  public DepositDescriptionFragment_MembersInjector(Provider<Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DepositDescriptionFragment> create(
      Provider<Factory> factoryProvider) {
    return new DepositDescriptionFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DepositDescriptionFragment instance) {
    // The provider's get is called first, so it still runs even if instance is null; only the
    // later field write then throws NullPointerException.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static, so code holding a factory can set the fragment's field while bypassing the
   * provider.
   */
  public static void injectFactory(DepositDescriptionFragment instance, Factory factory) {
    instance.factory = factory;
  }
}
