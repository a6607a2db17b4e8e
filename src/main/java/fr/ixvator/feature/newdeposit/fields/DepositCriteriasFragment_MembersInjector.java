/*
 * Gives a DepositCriteriasFragment its DepositCriteriasViewModel.Factory. create stores a
 * provider. On each injectMembers call, one value is taken from it and assigned through
 * injectFactory to the fragment's factory field.
 */
package fr.ixvator.feature.newdeposit.fields;

import dagger.MembersInjector;

import fr.ixvator.feature.newdeposit.fields.DepositCriteriasViewModel.Factory;

import javax.inject.Provider;

public final class DepositCriteriasFragment_MembersInjector implements MembersInjector<DepositCriteriasFragment> {
  private final Provider<Factory> factoryProvider;

  public DepositCriteriasFragment_MembersInjector(Provider<Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DepositCriteriasFragment> create(
      Provider<Factory> factoryProvider) {
    return new DepositCriteriasFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DepositCriteriasFragment instance) {
    // The provider is queried per injection rather than once at construction, so repeated
    // injections may assign different factory objects.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's factory field must be visible from this package.
   */
  public static void injectFactory(DepositCriteriasFragment instance, Factory factory) {
    instance.factory = factory;
  }
}
