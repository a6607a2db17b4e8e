/*
 * Produces MeldeVikMainViewModel instances, each constructed with the SavedStateHandle that the
 * provider supplies when get is called. create wraps the provider in a factory, get resolves it,
 * and newInstance performs the constructor call.
 */
package fr.ixvator.features.gardalio.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds MeldeVikMainViewModel from a SavedStateHandle, which comes from the
 * ViewModelComponent of the view model being created.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeldeVikMainViewModel_Factory implements Factory<MeldeVikMainViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MeldeVikMainViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MeldeVikMainViewModel get() {
    // The handle is looked up on every call rather than stored, so one factory can serve several
    // creations.
    return newInstance(savedStateHandleProvider.get());
  }

  public static MeldeVikMainViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MeldeVikMainViewModel_Factory(savedStateHandleProvider);
  }

  public static MeldeVikMainViewModel newInstance(SavedStateHandle savedStateHandle) {
    // Touches no state; the result depends only on the handle passed in.
    return new MeldeVikMainViewModel(savedStateHandle);
  }
}
