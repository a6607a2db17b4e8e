/*
 * Sets the view-model factory on a MultiSelectFieldDialogFragment. The provider given to the
 * constructor or to create is read once per injectMembers call, and the result is stored through
 * injectFactory.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.multiselectfield;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MultiSelectFieldDialogFragment_MembersInjector implements MembersInjector<MultiSelectFieldDialogFragment> {
  public final Provider<MultiSelectFieldViewModel.Factory> factoryProvider;

  public MultiSelectFieldDialogFragment_MembersInjector(
      Provider<MultiSelectFieldViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MultiSelectFieldDialogFragment> create(
      Provider<MultiSelectFieldViewModel.Factory> factoryProvider) {
    return new MultiSelectFieldDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MultiSelectFieldDialogFragment instance) {
    // Calls the provider eagerly, so a provider failure shows up during injection rather than when
    // the factory is first used.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.libraries.dalrotix.ui.fields.layouts.multiselectfield.MultiSelectFieldDialogFragment.factory")
  public static void injectFactory(MultiSelectFieldDialogFragment instance,
      MultiSelectFieldViewModel.Factory factory) {
    // Assigns the field directly, so the field must stay reachable from this package.
    instance.factory = factory;
  }
}
