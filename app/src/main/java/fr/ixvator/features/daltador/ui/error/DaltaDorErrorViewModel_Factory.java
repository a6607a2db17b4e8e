/*
 * Produces DaltaDorErrorViewModel instances for Hilt. The graph hands in a SavedStateHandle
 * provider through create(). Each get() resolves that provider and passes the handle to
 * newInstance, which calls the constructor. Because newInstance uses new, every get() yields a
 * separate view model.
 */
package fr.ixvator.features.daltador.ui.error;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates DaltaDorErrorViewModel, whose only dependency is the SavedStateHandle.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaltaDorErrorViewModel_Factory implements Factory<DaltaDorErrorViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public DaltaDorErrorViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public DaltaDorErrorViewModel get() {
    // The provider is called here and not in the constructor, so no handle is fetched until a view
    // model is actually requested.
    return newInstance(handleProvider.get());
  }

  public static DaltaDorErrorViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new DaltaDorErrorViewModel_Factory(handleProvider);
  }

  public static DaltaDorErrorViewModel newInstance(SavedStateHandle handle) {
    return new DaltaDorErrorViewModel(handle);
  }
}
