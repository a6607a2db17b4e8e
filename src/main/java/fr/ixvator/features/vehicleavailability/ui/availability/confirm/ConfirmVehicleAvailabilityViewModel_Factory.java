/*
 * Builds ConfirmVehicleAvailabilityViewModel instances for Hilt's view-model lookup. The factory
 * holds one Provider per constructor dependency. get resolves all four and passes them to
 * newInstance, which calls the constructor. create wraps a set of Providers into a factory, and
 * newInstance can also be called directly with values that are already resolved.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.confirm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.availability.ConfirmVehicleAvailabilityUseCase;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmVehicleAvailabilityViewModel_Factory implements Factory<ConfirmVehicleAvailabilityViewModel> {
  /**
   * Supplies the SavedStateHandle belonging to the view model's own scope, which carries its saved
   * state and arguments.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the second constructor argument, ConfirmVehicleAvailabilityUseCase.
   */
  public final Provider<ConfirmVehicleAvailabilityUseCase> confirmVehicleAvailabilityUseCaseProvider;

  public final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public ConfirmVehicleAvailabilityViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfirmVehicleAvailabilityUseCase> confirmVehicleAvailabilityUseCaseProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.confirmVehicleAvailabilityUseCaseProvider = confirmVehicleAvailabilityUseCaseProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConfirmVehicleAvailabilityViewModel get() {
    // Calls each provider once per get, in constructor-parameter order, and returns a new view
    // model each time; if any provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), confirmVehicleAvailabilityUseCaseProvider.get(), getDaltaDorUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Only stores the Providers, and nothing is resolved until get is called.
   */
  public static ConfirmVehicleAvailabilityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfirmVehicleAvailabilityUseCase> confirmVehicleAvailabilityUseCaseProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new ConfirmVehicleAvailabilityViewModel_Factory(savedStateHandleProvider, confirmVehicleAvailabilityUseCaseProvider, getDaltaDorUseCaseProvider, trackerProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the view model constructor:
   * handle, confirm use case, GetDaltaDorUseCase, tracker.
   */
  public static ConfirmVehicleAvailabilityViewModel newInstance(
      SavedStateHandle savedStateHandle,
      ConfirmVehicleAvailabilityUseCase confirmVehicleAvailabilityUseCase,
      GetDaltaDorUseCase getDaltaDorUseCase, P2PVehicleDomainTracker tracker) {
    return new ConfirmVehicleAvailabilityViewModel(savedStateHandle, confirmVehicleAvailabilityUseCase, getDaltaDorUseCase, tracker);
  }
}
