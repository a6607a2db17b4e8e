/*
 * Builds SynoZoNoResultViewModel objects from two providers, a tracker and a saved-state handle.
 * get() reads both providers and passes the values to newInstance, which calls the constructor in
 * the order tracker, handle. create() builds the factory without checking the providers.
 */
package fr.ixvator.features.synozo.ui.noresult;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;

import javax.inject.Provider;

/**
 * Creates a new SynoZoNoResultViewModel on every get(). Unlike the form factories, the
 * tracker comes before the handle here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SynoZoNoResultViewModel_Factory implements Factory<SynoZoNoResultViewModel> {
  // Field order matches the constructor's parameter order: tracker first, then handle.
  public final Provider<SynoZoTracker> trackerProvider;

  public final Provider<SavedStateHandle> handleProvider;

  public SynoZoNoResultViewModel_Factory(Provider<SynoZoTracker> trackerProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.trackerProvider = trackerProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public SynoZoNoResultViewModel get() {
    // The tracker provider is asked before the handle provider; if the tracker provider throws,
    // the handle provider is never asked.
    return newInstance(trackerProvider.get(), handleProvider.get());
  }

  public static SynoZoNoResultViewModel_Factory create(
      Provider<SynoZoTracker> trackerProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new SynoZoNoResultViewModel_Factory(trackerProvider, handleProvider);
  }

  // The order differs from the form factories, so a call written for them would not compile here,
  // because the two types differ.
  public static SynoZoNoResultViewModel newInstance(SynoZoTracker tracker,
      SavedStateHandle handle) {
    return new SynoZoNoResultViewModel(tracker, handle);
  }
}
