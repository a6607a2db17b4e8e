/*
 * Supplies ConfirmVehicleAvailabilityViewModel.Factory objects to Dagger from six providers: a
 * SavedStateRegistryOwner, a use case to confirm availability, one to deny it, one to get the
 * agreement, a P2PVehicleTracker and a User. Providers are only stored at construction. get()
 * resolves all six and passes them by position to newInstance, which calls the Factory constructor
 * in the same order.
 */
package fr.ixvator.features.daltador.ui.availability.confirm;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.features.daltador.tracking.P2PVehicleTracker;
import fr.ixvator.domains.p2pvehicle.usecases.availability.ConfirmVehicleAvailabilityUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.availability.DenyVehicleAvailabilityUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmVehicleAvailabilityViewModel_Factory_Factory implements Factory<ConfirmVehicleAvailabilityViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<ConfirmVehicleAvailabilityUseCase> confirmVehicleAvailabilityUseCaseProvider;

  private final Provider<DenyVehicleAvailabilityUseCase> denyVehicleAvailabilityUseCaseProvider;

  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  /**
   * P2PVehicleTracker_Factory also takes a User provider. If the tracker here comes from that
   * factory, the Factory receives a User both directly and inside the tracker, and the two are the
   * same object only if the User binding hands out one shared instance.
   */
  private final Provider<User> userProvider;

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
    // Arguments resolve left to right, owner first and user last. An exception from any provider
    // stops the rest, and no Factory is returned. Each successful call builds a new Factory.
    return newInstance(ownerProvider.get(), confirmVehicleAvailabilityUseCaseProvider.get(), denyVehicleAvailabilityUseCaseProvider.get(), getDaltaDorUseCaseProvider.get(), trackerProvider.get(), userProvider.get());
  }

  public static ConfirmVehicleAvailabilityViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<ConfirmVehicleAvailabilityUseCase> confirmVehicleAvailabilityUseCaseProvider,
      Provider<DenyVehicleAvailabilityUseCase> denyVehicleAvailabilityUseCaseProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider, Provider<User> userProvider) {
    return new ConfirmVehicleAvailabilityViewModel_Factory_Factory(ownerProvider, confirmVehicleAvailabilityUseCaseProvider, denyVehicleAvailabilityUseCaseProvider, getDaltaDorUseCaseProvider, trackerProvider, userProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all six dependencies. The argument order
   * matches the Factory constructor exactly.
   */
  public static ConfirmVehicleAvailabilityViewModel.Factory newInstance(
      SavedStateRegistryOwner owner,
      ConfirmVehicleAvailabilityUseCase confirmVehicleAvailabilityUseCase,
      DenyVehicleAvailabilityUseCase denyVehicleAvailabilityUseCase,
      GetDaltaDorUseCase getDaltaDorUseCase, P2PVehicleTracker tracker, User user) {
    return new ConfirmVehicleAvailabilityViewModel.Factory(owner, confirmVehicleAvailabilityUseCase, denyVehicleAvailabilityUseCase, getDaltaDorUseCase, tracker, user);
  }
}
