/*
 * Fills the factory field of an already-created SelectFieldDialogFragment. injectMembers() takes a
 * SelectFieldViewModel.Factory from its provider and assigns it through injectFactory().
 */
package fr.ixvator.feature.newdeposit.views.selectfield;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFieldDialogFragment_MembersInjector implements MembersInjector<SelectFieldDialogFragment> {
  private final Provider<SelectFieldViewModel.Factory> factoryProvider;

  public SelectFieldDialogFragment_MembersInjector(
      Provider<SelectFieldViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectFieldDialogFragment> create(
      Provider<SelectFieldViewModel.Factory> factoryProvider) {
    return new SelectFieldDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectFieldDialogFragment instance) {
    // The provider is read on every injection, so two fragments get the same Factory only if the
    // provider returns the same instance.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectFieldDialogFragment instance, SelectFieldViewModel.Factory factory) {
    // Writes the field directly, so factory must not be private and must be reachable from this
    // package. The assignment overwrites any value set earlier.
    instance.factory = factory;
  }
}
