/*
 * Sets the viewModelFactory field of a ResumesManagementFragment from a stored provider. That
 * provider yields a ResumesManagementViewModel.Factory, not the view model itself, so the fragment
 * builds its view model later from this factory.
 */
package fr.ixvator.feature.account.ui.fragments.resumesmanagement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumesManagementFragment_MembersInjector implements MembersInjector<ResumesManagementFragment> {
  private final Provider<ResumesManagementViewModel.Factory> viewModelFactoryProvider;

  public ResumesManagementFragment_MembersInjector(
      Provider<ResumesManagementViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ResumesManagementFragment> create(
      Provider<ResumesManagementViewModel.Factory> viewModelFactoryProvider) {
    return new ResumesManagementFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResumesManagementFragment instance) {
    // The factory is resolved on every injectMembers call, and injecting the same fragment twice
    // overwrites the field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so that field cannot be private in the fragment.
   */
  public static void injectViewModelFactory(ResumesManagementFragment instance,
      ResumesManagementViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
