/*
 * Builds SynoZoSuccessViewModel instances for Dagger from a saved-state handle provider and a
 * tracker provider, both stored at construction. Each get() call reads both providers and passes
 * the values to newInstance(). The static create() wraps the providers in a new factory, and the
 * static newInstance() builds the view model directly from values the caller already has.
 */
package fr.ixvator.features.synozo.ui.success;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynoZoSuccessViewModel_Factory implements Factory<SynoZoSuccessViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<SynoZoTracker> trackerProvider;

  public SynoZoSuccessViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SynoZoTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SynoZoSuccessViewModel get() {
    // Because both providers are queried again on every call, each get() returns a new view model.
    // The handle must come first and the tracker second to match the constructor.
    return newInstance(handleProvider.get(), trackerProvider.get());
  }

  public static SynoZoSuccessViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<SynoZoTracker> trackerProvider) {
    return new SynoZoSuccessViewModel_Factory(handleProvider, trackerProvider);
  }

  public static SynoZoSuccessViewModel newInstance(SavedStateHandle handle,
      SynoZoTracker tracker) {
    return new SynoZoSuccessViewModel(handle, tracker);
  }
}
