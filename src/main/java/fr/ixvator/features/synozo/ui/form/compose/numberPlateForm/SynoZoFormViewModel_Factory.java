/*
 * Builds SynoZoFormViewModel objects for the dependency graph from three providers: a saved-state
 * handle, a vehicle identification use case and a tracker. get() takes one value from each
 * provider, in the order handle, use case, tracker, and hands them to newInstance. newInstance
 * passes them to the view-model constructor in that same order. create() is the static way to
 * build the factory, and newInstance can be called directly when the three values are already at
 * hand.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.usecases.vehicleidentification.VehicleIdentificationUseCase;

import javax.inject.Provider;

/**
 * Creates a new SynoZoFormViewModel on every get(), so nothing is cached here. Any
 * scoping is left to the component that holds this factory.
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
public final class SynoZoFormViewModel_Factory implements Factory<SynoZoFormViewModel> {
  // Providers are only read inside get(), so each call asks them again; this class adds no null
  // check of its own.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<VehicleIdentificationUseCase> vehicleIdentificationUseCaseProvider;

  public final Provider<SynoZoTracker> trackerProvider;

  public SynoZoFormViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<VehicleIdentificationUseCase> vehicleIdentificationUseCaseProvider,
      Provider<SynoZoTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.vehicleIdentificationUseCaseProvider = vehicleIdentificationUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SynoZoFormViewModel get() {
    // Java evaluates the arguments left to right, so the handle is obtained first; if any provider
    // throws, the later ones are not asked and no view model is built.
    return newInstance(handleProvider.get(), vehicleIdentificationUseCaseProvider.get(), trackerProvider.get());
  }

  public static SynoZoFormViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<VehicleIdentificationUseCase> vehicleIdentificationUseCaseProvider,
      Provider<SynoZoTracker> trackerProvider) {
    return new SynoZoFormViewModel_Factory(handleProvider, vehicleIdentificationUseCaseProvider, trackerProvider);
  }

  // Calls the constructor straight away, with no provider involved.
  public static SynoZoFormViewModel newInstance(SavedStateHandle handle,
      VehicleIdentificationUseCase vehicleIdentificationUseCase,
      SynoZoTracker tracker) {
    return new SynoZoFormViewModel(handle, vehicleIdentificationUseCase, tracker);
  }
}
