/*
 * Builds SynoZoCashPurchaseConfirmationAppointmentViewModel for Dagger from two providers: the
 * saved-state handle and the tracker. get() takes one value from each provider and hands them to
 * newInstance, which calls the constructor in the same order. create() just wraps both providers
 * in a factory.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation;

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
public final class SynoZoCashPurchaseConfirmationAppointmentViewModel_Factory implements Factory<SynoZoCashPurchaseConfirmationAppointmentViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<SynoZoTracker> trackerProvider;

  public SynoZoCashPurchaseConfirmationAppointmentViewModel_Factory(
      Provider<SavedStateHandle> handleProvider, Provider<SynoZoTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SynoZoCashPurchaseConfirmationAppointmentViewModel get() {
    // Each call resolves both providers again and builds a new view model, with the handle first
    // and the tracker second.
    return newInstance(handleProvider.get(), trackerProvider.get());
  }

  public static SynoZoCashPurchaseConfirmationAppointmentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<SynoZoTracker> trackerProvider) {
    // Keeps the providers unresolved until get() is called.
    return new SynoZoCashPurchaseConfirmationAppointmentViewModel_Factory(handleProvider, trackerProvider);
  }

  public static SynoZoCashPurchaseConfirmationAppointmentViewModel newInstance(
      SavedStateHandle handle, SynoZoTracker tracker) {
    // Builds the view model directly when the caller already holds a handle and a tracker.
    return new SynoZoCashPurchaseConfirmationAppointmentViewModel(handle, tracker);
  }
}
