/*
 * Builds OldConfirmVehicleUnavailabilityViewModel for Dagger from five providers: a
 * SavedStateHandle, the DenyVehicleAvailabilityUseCase and GetDaltaDorUseCase use cases, a
 * P2PVehicleTracker and the User. create and the constructor only keep the providers. get resolves
 * all five at call time and passes them to newInstance. newInstance is a plain pass-through to the
 * view model constructor.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTracker;
import fr.ixvator.domains.p2pvehicle.usecases.availability.DenyVehicleAvailabilityUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldConfirmVehicleUnavailabilityViewModel_Factory implements Factory<OldConfirmVehicleUnavailabilityViewModel> {
  /**
   * Resolved on every get call, so each view model built here receives whatever handle the
   * component supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DenyVehicleAvailabilityUseCase> denyVehicleAvailabilityUseCaseProvider;

  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  private final Provider<User> userProvider;

  public OldConfirmVehicleUnavailabilityViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DenyVehicleAvailabilityUseCase> denyVehicleAvailabilityUseCaseProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider, Provider<User> userProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.denyVehicleAvailabilityUseCaseProvider = denyVehicleAvailabilityUseCaseProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public OldConfirmVehicleUnavailabilityViewModel get() {
    // Providers are read in the constructor's parameter order. Every call resolves them again and
    // returns a new view model, so a caller that needs a single instance must keep it itself.
    return newInstance(savedStateHandleProvider.get(), denyVehicleAvailabilityUseCaseProvider.get(), getDaltaDorUseCaseProvider.get(), trackerProvider.get(), userProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get is called.
   */
  public static OldConfirmVehicleUnavailabilityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DenyVehicleAvailabilityUseCase> denyVehicleAvailabilityUseCaseProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider, Provider<User> userProvider) {
    return new OldConfirmVehicleUnavailabilityViewModel_Factory(savedStateHandleProvider, denyVehicleAvailabilityUseCaseProvider, getDaltaDorUseCaseProvider, trackerProvider, userProvider);
  }

  /**
   * Can be used without any providers, for example to build the view model directly with hand-made
   * collaborators. The argument order must match the view model constructor exactly.
   */
  public static OldConfirmVehicleUnavailabilityViewModel newInstance(
      SavedStateHandle savedStateHandle,
      DenyVehicleAvailabilityUseCase denyVehicleAvailabilityUseCase,
      GetDaltaDorUseCase getDaltaDorUseCase, P2PVehicleTracker tracker, User user) {
    return new OldConfirmVehicleUnavailabilityViewModel(savedStateHandle, denyVehicleAvailabilityUseCase, getDaltaDorUseCase, tracker, user);
  }
}
