/*
 * Builds DallaTraControllerViewModel from a SavedStateHandle and a login-state provider. The two
 * dependencies are treated differently. The handle is resolved on each get(). The Boolean provider
 * is passed through untouched, so the view model chooses when to read the login state.
 */
package fr.ixvator.features.dallatra.controller;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DallaTraControllerViewModel_Factory implements Factory<DallaTraControllerViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Boolean> isUserConnectedProvider;

  public DallaTraControllerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Boolean> isUserConnectedProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.isUserConnectedProvider = isUserConnectedProvider;
  }

  @Override
  public DallaTraControllerViewModel get() {
    // Only the handle is resolved here, so the view model receives a concrete SavedStateHandle but
    // keeps the Boolean as a Provider; changing either choice changes the constructor signature
    // that newInstance must match.
    return newInstance(savedStateHandleProvider.get(), isUserConnectedProvider);
  }

  public static DallaTraControllerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Boolean> isUserConnectedProvider) {
    return new DallaTraControllerViewModel_Factory(savedStateHandleProvider, isUserConnectedProvider);
  }

  public static DallaTraControllerViewModel newInstance(
      SavedStateHandle savedStateHandle, Provider<Boolean> isUserConnected) {
    return new DallaTraControllerViewModel(savedStateHandle, isUserConnected);
  }
}
