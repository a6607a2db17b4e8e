/*
 * Injects the two factories DallaTraSplitProcessPasswordSelectionFragment needs: one for its own
 * view model and one for the password-verification view model. Both providers are stored at
 * construction. injectMembers pulls from each once per fragment and assigns the results through
 * the static setters, which can also be called individually.
 */
package fr.ixvator.features.dallatra.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessPasswordSelectionViewModel;
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DallaTraSplitProcessPasswordSelectionFragment_MembersInjector implements MembersInjector<DallaTraSplitProcessPasswordSelectionFragment> {
  // Read only in injectMembers; the order of these fields matches the parameter order of the
  // constructor and create.
  private final Provider<VerifyPasswordViewModel.Factory> verifyPasswordViewModelFactoryProvider;

  private final Provider<DallaTraSplitProcessPasswordSelectionViewModel.Factory> viewModelFactoryProvider;

  public DallaTraSplitProcessPasswordSelectionFragment_MembersInjector(
      Provider<VerifyPasswordViewModel.Factory> verifyPasswordViewModelFactoryProvider,
      Provider<DallaTraSplitProcessPasswordSelectionViewModel.Factory> viewModelFactoryProvider) {
    this.verifyPasswordViewModelFactoryProvider = verifyPasswordViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Has the same effect as the constructor, but exposes only the MembersInjector interface to
  // callers.
  public static MembersInjector<DallaTraSplitProcessPasswordSelectionFragment> create(
      Provider<VerifyPasswordViewModel.Factory> verifyPasswordViewModelFactoryProvider,
      Provider<DallaTraSplitProcessPasswordSelectionViewModel.Factory> viewModelFactoryProvider) {
    return new DallaTraSplitProcessPasswordSelectionFragment_MembersInjector(verifyPasswordViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DallaTraSplitProcessPasswordSelectionFragment instance) {
    // The verification factory is assigned before the screen's own factory, so if its provider
    // throws, viewModelFactory is left unset on that instance.
    injectVerifyPasswordViewModelFactory(instance, verifyPasswordViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.fragments.DallaTraSplitProcessPasswordSelectionFragment.verifyPasswordViewModelFactory")
  public static void injectVerifyPasswordViewModelFactory(
      DallaTraSplitProcessPasswordSelectionFragment instance,
      VerifyPasswordViewModel.Factory verifyPasswordViewModelFactory) {
    // Writes the field directly, so the field named in the annotation must be visible from this
    // package.
    instance.verifyPasswordViewModelFactory = verifyPasswordViewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.fragments.DallaTraSplitProcessPasswordSelectionFragment.viewModelFactory")
  public static void injectViewModelFactory(
      DallaTraSplitProcessPasswordSelectionFragment instance,
      DallaTraSplitProcessPasswordSelectionViewModel.Factory viewModelFactory) {
    // Overwrites any value already present, so a second injectMembers call replaces both factories
    // with fresh provider results.
    instance.viewModelFactory = viewModelFactory;
  }
}
