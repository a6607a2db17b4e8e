/*
 * Builds LoginNavHostViewModel instances for Dagger from a single SavedStateHandle provider. get()
 * resolves the handle and passes it to newInstance, which calls the constructor. create is the
 * static way to wrap a provider.
 */
package fr.ixvator.features.login.controller;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginNavHostViewModel_Factory implements Factory<LoginNavHostViewModel> {
  // The handle is fetched on each get() call, not cached by this factory.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoginNavHostViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoginNavHostViewModel get() {
    // Each call resolves a handle and builds a new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static LoginNavHostViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoginNavHostViewModel_Factory(savedStateHandleProvider);
  }

  // Constructs the view model from a handle that is already resolved, skipping the provider.
  public static LoginNavHostViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LoginNavHostViewModel(savedStateHandle);
  }
}
