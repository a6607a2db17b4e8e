/*
 * Sets the factory field of a SelectFieldDialogFragment. injectMembers reads the provider captured
 * at construction and passes the value to the static injectFactory.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.selectfield;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SelectFieldDialogFragment_MembersInjector implements MembersInjector<SelectFieldDialogFragment> {
  public final Provider<SelectFieldViewModel.Factory> factoryProvider;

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
    // One provider call per injection, so injecting the same fragment twice overwrites the field
    // with the second value.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.libraries.dalrotix.ui.fields.layouts.selectfield.SelectFieldDialogFragment.factory")
  public static void injectFactory(SelectFieldDialogFragment instance,
      SelectFieldViewModel.Factory factory) {
    // A direct assignment, which requires the field to be accessible from this package.
    instance.factory = factory;
  }
}
