/*
 * Builds FenveTraDoubleDoorViewModel from two providers: the saved-state handle and the
 * FenveTraDoubleDoorTracking object. get() resolves both at call time and passes them to
 * newInstance in that order. newInstance constructs a new view model on every call, so the factory
 * never hands out a stored view model.
 */
package fr.ixvator.features.renleren.doubledoor;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.renleren.tracking.FenveTraDoubleDoorTracking;

import javax.inject.Provider;

/**
 * Dagger factory for FenveTraDoubleDoorViewModel. Hilt supplies the SavedStateHandle from
 * the ViewModel component, so this factory is meant to be reached through the Hilt ViewModel map,
 * not called standalone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FenveTraDoubleDoorViewModel_Factory implements Factory<FenveTraDoubleDoorViewModel> {
  /**
   * This provider is read on each get() call rather than in the constructor, so the factory itself
   * never holds a handle.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<FenveTraDoubleDoorTracking> fenveTraDoubleDoorTrackingProvider;

  public FenveTraDoubleDoorViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<FenveTraDoubleDoorTracking> fenveTraDoubleDoorTrackingProvider) {
    this.handleProvider = handleProvider;
    this.fenveTraDoubleDoorTrackingProvider = fenveTraDoubleDoorTrackingProvider;
  }

  @Override
  public FenveTraDoubleDoorViewModel get() {
    // Argument order matters here: newInstance and the view-model constructor both take the handle
    // first and the tracking object second.
    return newInstance(handleProvider.get(), fenveTraDoubleDoorTrackingProvider.get());
  }

  public static FenveTraDoubleDoorViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<FenveTraDoubleDoorTracking> fenveTraDoubleDoorTrackingProvider) {
    return new FenveTraDoubleDoorViewModel_Factory(handleProvider, fenveTraDoubleDoorTrackingProvider);
  }

  /**
   * Takes already-resolved dependencies, so it does no lookup and always returns a new view model.
   */
  public static FenveTraDoubleDoorViewModel newInstance(SavedStateHandle handle,
      FenveTraDoubleDoorTracking fenveTraDoubleDoorTracking) {
    return new FenveTraDoubleDoorViewModel(handle, fenveTraDoubleDoorTracking);
  }
}
