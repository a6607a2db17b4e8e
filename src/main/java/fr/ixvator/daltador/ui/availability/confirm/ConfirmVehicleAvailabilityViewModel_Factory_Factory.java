/*
 * Builds a ConfirmVehicleAvailabilityViewModel.Factory from six providers: the saved-state owner,
 * the confirm and deny availability use cases, the GetDaltaDorUseCase, the tracker and the user.
 * The constructor only stores the providers. Each get call resolves all six and passes the values
 * to newInstance, which calls the Factory constructor. The static create and newInstance methods
 * let callers skip building the object directly or skip providers altogether.
 */
package fr.ixvator.daltador.ui.availability.confirm;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.domains.p2pvehicle.usecases.availability.ConfirmVehicleAvailabilityUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.availability.DenyVehicleAvailabilityUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfirmVehicleAvailabilityViewModel_Factory_Factory implements Factory<ConfirmVehicleAvailabilityViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<ConfirmVehicleAvailabilityUseCase> confirmVehicleAvailabilityUseCaseProvider;

  private final Provider<DenyVehicleAvailabilityUseCase> denyVehicleAvailabilityUseCaseProvider;

  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  private final Provider<User> userProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public ConfirmVehicleAvailabilityViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<ConfirmVehicleAvailabilityUseCase> confirmVehicleAvailabilityUseCaseProvider,
      Provider<DenyVehicleAvailabilityUseCase> denyVehicleAvailabilityUseCaseProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider, Provider<User> userProvider) {
    this.ownerProvider = ownerProvider;
    this.confirmVehicleAvailabilityUseCaseProvider = confirmVehicleAvailabilityUseCaseProvider;
    this.denyVehicleAvailabilityUseCaseProvider = denyVehicleAvailabilityUseCaseProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ConfirmVehicleAvailabilityViewModel.Factory get() {
    return newInstance(ownerProvider.get(), confirmVehicleAvailabilityUseCaseProvider.get(), denyVehicleAvailabilityUseCaseProvider.get(), getDaltaDorUseCaseProvider.get(), trackerProvider.get(), userProvider.get());
  }

  /**
   * Equivalent to the constructor; it offers a static entry point that takes the providers in the
   * same order.
   */
  public static ConfirmVehicleAvailabilityViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<ConfirmVehicleAvailabilityUseCase> confirmVehicleAvailabilityUseCaseProvider,
      Provider<DenyVehicleAvailabilityUseCase> denyVehicleAvailabilityUseCaseProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider, Provider<User> userProvider) {
    return new ConfirmVehicleAvailabilityViewModel_Factory_Factory(ownerProvider, confirmVehicleAvailabilityUseCaseProvider, denyVehicleAvailabilityUseCaseProvider, getDaltaDorUseCaseProvider, trackerProvider, userProvider);
  }

  /**
   * Builds the Factory from already resolved values and never touches the providers. The argument
   * order follows the ConfirmVehicleAvailabilityViewModel.Factory constructor.
   */
  public static ConfirmVehicleAvailabilityViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, ConfirmVehicleAvailabilityUseCase confirmVehicleAvailabilityUseCase,
      DenyVehicleAvailabilityUseCase denyVehicleAvailabilityUseCase,
      GetDaltaDorUseCase getDaltaDorUseCase, P2PVehicleTracker tracker, User user) {
    return new ConfirmVehicleAvailabilityViewModel.Factory(owner, confirmVehicleAvailabilityUseCase, denyVehicleAvailabilityUseCase, getDaltaDorUseCase, tracker, user);
  }
}
