/*
 * Builds MeldeVikSharedViewModel instances for Dagger from a single SavedStateHandle provider,
 * which the constructor or create() stores. Each get() asks that provider for a handle and passes
 * it to newInstance, which calls the view model constructor directly.
 */
package fr.ixvator.features.gardalio.ui;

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
public final class MeldeVikSharedViewModel_Factory implements Factory<MeldeVikSharedViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public MeldeVikSharedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MeldeVikSharedViewModel get() {
    // Nothing is cached, so every call returns a new view model built with whatever handle the
    // provider gives at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static MeldeVikSharedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MeldeVikSharedViewModel_Factory(savedStateHandleProvider);
  }

  // Takes a handle that has already been resolved, so a caller can build the view model without a
  // provider.
  public static MeldeVikSharedViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MeldeVikSharedViewModel(savedStateHandle);
  }
}
