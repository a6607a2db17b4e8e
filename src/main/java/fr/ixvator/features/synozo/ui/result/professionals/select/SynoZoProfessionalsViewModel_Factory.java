/*
 * Builds SynoZoProfessionalsViewModel instances for Dagger. The two providers are stored when the
 * factory is constructed and are read again on each get() call, which passes the saved-state
 * handle and the tracker to newInstance(). Both create() and newInstance() are static, so a caller
 * can either wrap providers in a factory or build the view model directly from values it already
 * has.
 */
package fr.ixvator.features.synozo.ui.result.professionals.select;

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
public final class SynoZoProfessionalsViewModel_Factory implements Factory<SynoZoProfessionalsViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<SynoZoTracker> trackerProvider;

  public SynoZoProfessionalsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SynoZoTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SynoZoProfessionalsViewModel get() {
    // Both providers are asked again on every call, so each get() returns a new view model. The
    // arguments must stay in constructor order, handle first and then tracker.
    return newInstance(handleProvider.get(), trackerProvider.get());
  }

  public static SynoZoProfessionalsViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<SynoZoTracker> trackerProvider) {
    return new SynoZoProfessionalsViewModel_Factory(handleProvider, trackerProvider);
  }

  public static SynoZoProfessionalsViewModel newInstance(SavedStateHandle handle,
      SynoZoTracker tracker) {
    return new SynoZoProfessionalsViewModel(handle, tracker);
  }
}
