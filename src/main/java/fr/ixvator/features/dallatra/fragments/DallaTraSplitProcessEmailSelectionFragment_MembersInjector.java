/*
 * Supplies DallaTraSplitProcessEmailSelectionFragment with its view-model factory, its only
 * injected field, by calling get() on the stored provider each time injectMembers runs.
 */
package fr.ixvator.features.dallatra.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessEmailSelectionViewModel;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DallaTraSplitProcessEmailSelectionFragment_MembersInjector implements MembersInjector<DallaTraSplitProcessEmailSelectionFragment> {
  private final Provider<DallaTraSplitProcessEmailSelectionViewModel.Factory> viewModelFactoryProvider;

  public DallaTraSplitProcessEmailSelectionFragment_MembersInjector(
      Provider<DallaTraSplitProcessEmailSelectionViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Has the same effect as the constructor, but returns the injector typed as its MembersInjector
  // interface.
  public static MembersInjector<DallaTraSplitProcessEmailSelectionFragment> create(
      Provider<DallaTraSplitProcessEmailSelectionViewModel.Factory> viewModelFactoryProvider) {
    return new DallaTraSplitProcessEmailSelectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(
      DallaTraSplitProcessEmailSelectionFragment instance) {
    // A fresh get() on each call means every fragment receives whatever the provider yields at
    // that moment, whether shared or new.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.fragments.DallaTraSplitProcessEmailSelectionFragment.viewModelFactory")
  public static void injectViewModelFactory(
      DallaTraSplitProcessEmailSelectionFragment instance,
      DallaTraSplitProcessEmailSelectionViewModel.Factory viewModelFactory) {
    // Writes the field directly without a null check; it can be called alone to set the factory
    // without any provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
