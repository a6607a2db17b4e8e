/*
 * Builds ConfirmVehicleUnavailabilityViewModel instances. The factory keeps one Provider for each
 * of the five constructor dependencies. get resolves them all and forwards them to newInstance,
 * which invokes the constructor. Compared with the confirm-side factory, it adds a
 * GetP2PVehicleVersionUseCase and takes a DenyVehicleAvailabilityUseCase in place of the confirm
 * use case.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleVersionUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.availability.DenyVehicleAvailabilityUseCase;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmVehicleUnavailabilityViewModel_Factory implements Factory<ConfirmVehicleUnavailabilityViewModel> {
  /**
   * Supplies the SavedStateHandle belonging to this view model's scope.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies DenyVehicleAvailabilityUseCase, the second constructor argument.
   */
  public final Provider<DenyVehicleAvailabilityUseCase> denyVehicleAvailabilityUseCaseProvider;

  public final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  /**
   * Feeds the fourth constructor argument, getVersionUseCase.
   */
  public final Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public ConfirmVehicleUnavailabilityViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DenyVehicleAvailabilityUseCase> denyVehicleAvailabilityUseCaseProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.denyVehicleAvailabilityUseCaseProvider = denyVehicleAvailabilityUseCaseProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConfirmVehicleUnavailabilityViewModel get() {
    // Resolves all five providers in constructor order, once each per call, so every get returns a
    // new view model; if any provider throws, no view model is created.
    return newInstance(savedStateHandleProvider.get(), denyVehicleAvailabilityUseCaseProvider.get(), getDaltaDorUseCaseProvider.get(), getVersionUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Stores the Providers only, and resolution waits until get is called.
   */
  public static ConfirmVehicleUnavailabilityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DenyVehicleAvailabilityUseCase> denyVehicleAvailabilityUseCaseProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new ConfirmVehicleUnavailabilityViewModel_Factory(savedStateHandleProvider, denyVehicleAvailabilityUseCaseProvider, getDaltaDorUseCaseProvider, getVersionUseCaseProvider, trackerProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the view model constructor
   * exactly: handle, deny use case, GetDaltaDorUseCase, version use case, tracker.
   */
  public static ConfirmVehicleUnavailabilityViewModel newInstance(SavedStateHandle savedStateHandle,
      DenyVehicleAvailabilityUseCase denyVehicleAvailabilityUseCase,
      GetDaltaDorUseCase getDaltaDorUseCase,
      GetP2PVehicleVersionUseCase getVersionUseCase, P2PVehicleDomainTracker tracker) {
    return new ConfirmVehicleUnavailabilityViewModel(savedStateHandle, denyVehicleAvailabilityUseCase, getDaltaDorUseCase, getVersionUseCase, tracker);
  }
}
