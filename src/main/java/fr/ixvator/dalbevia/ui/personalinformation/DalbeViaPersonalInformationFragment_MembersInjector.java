/*
 * Writes the view-model factory into a fragment's viewModelFactory field through Dagger's
 * members-injection contract. injectMembers asks the stored provider for a factory on each call
 * and passes it to the static injectViewModelFactory, which assigns the field directly; that field
 * must be reachable from this package.
 */
package fr.ixvator.dalbevia.ui.personalinformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DalbeViaPersonalInformationFragment_MembersInjector implements MembersInjector<DalbeViaPersonalInformationFragment> {
  private final Provider<DalbeViaPersonalInformationViewModel.Factory> viewModelFactoryProvider;

  public DalbeViaPersonalInformationFragment_MembersInjector(
      Provider<DalbeViaPersonalInformationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DalbeViaPersonalInformationFragment> create(
      Provider<DalbeViaPersonalInformationViewModel.Factory> viewModelFactoryProvider) {
    return new DalbeViaPersonalInformationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DalbeViaPersonalInformationFragment instance) {
    // A fresh provider call per injection; sharing of the factory between fragments is decided by
    // the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.dalbevia.ui.personalinformation.DalbeViaPersonalInformationFragment.viewModelFactory")
  public static void injectViewModelFactory(DalbeViaPersonalInformationFragment instance,
      DalbeViaPersonalInformationViewModel.Factory viewModelFactory) {
    // Stores the value as given, without any null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
