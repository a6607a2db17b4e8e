/*
 * Builds VehicleReservationSuccessViewModel instances for Dagger. The factory keeps a provider of
 * SavedStateHandle, and each get call asks that provider for a handle and passes it to
 * newInstance, which calls the view model constructor. The static create method wraps the provider
 * it is given in a new factory object, so factories made this way are not shared.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.success;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleReservationSuccessViewModel_Factory implements Factory<VehicleReservationSuccessViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public VehicleReservationSuccessViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public VehicleReservationSuccessViewModel get() {
    // Each call builds a new view model; nothing is cached here, so any reuse across calls comes
    // from the ViewModel store that asks for it.
    return newInstance(handleProvider.get());
  }

  public static VehicleReservationSuccessViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new VehicleReservationSuccessViewModel_Factory(handleProvider);
  }

  public static VehicleReservationSuccessViewModel newInstance(SavedStateHandle handle) {
    return new VehicleReservationSuccessViewModel(handle);
  }
}
