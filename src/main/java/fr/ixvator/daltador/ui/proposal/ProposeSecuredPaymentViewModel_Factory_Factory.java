/*
 * Creates ProposeSecuredPaymentViewModel.Factory objects from five providers: a saved-state owner,
 * the vehicle proposal use case, the price-summary use case, a tracker and the User. The
 * constructor and create only store the providers. get resolves each provider once and passes the
 * results, in parameter order, to the static newInstance, which builds the Factory. Nothing is
 * cached, so each get() returns a new Factory holding the values the providers returned at that
 * call.
 */
package fr.ixvator.daltador.ui.proposal;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehiclePriceSummaryUseCase;
import fr.ixvator.usecases.p2pvehicle.ProposeP2PVehicleUseCase;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class ProposeSecuredPaymentViewModel_Factory_Factory implements Factory<ProposeSecuredPaymentViewModel.Factory> {
  /**
   * Provides the androidx SavedStateRegistryOwner that is passed first to the Factory constructor.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<ProposeP2PVehicleUseCase> proposeP2PVehicleUseCaseProvider;

  /**
   * Feeds the price-summary use case, which the created factory receives third, after the proposal
   * use case.
   */
  private final Provider<GetP2PVehiclePriceSummaryUseCase> getP2PVehiclePriceSummaryUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  private final Provider<User> userProvider;

  public ProposeSecuredPaymentViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<ProposeP2PVehicleUseCase> proposeP2PVehicleUseCaseProvider,
      Provider<GetP2PVehiclePriceSummaryUseCase> getP2PVehiclePriceSummaryUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider, Provider<User> userProvider) {
    this.ownerProvider = ownerProvider;
    this.proposeP2PVehicleUseCaseProvider = proposeP2PVehicleUseCaseProvider;
    this.getP2PVehiclePriceSummaryUseCaseProvider = getP2PVehiclePriceSummaryUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ProposeSecuredPaymentViewModel.Factory get() {
    // The providers are called in the order their fields are declared, and each is called exactly
    // once per get().
    return newInstance(ownerProvider.get(), proposeP2PVehicleUseCaseProvider.get(), getP2PVehiclePriceSummaryUseCaseProvider.get(), trackerProvider.get(), userProvider.get());
  }

  public static ProposeSecuredPaymentViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<ProposeP2PVehicleUseCase> proposeP2PVehicleUseCaseProvider,
      Provider<GetP2PVehiclePriceSummaryUseCase> getP2PVehiclePriceSummaryUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider, Provider<User> userProvider) {
    return new ProposeSecuredPaymentViewModel_Factory_Factory(ownerProvider, proposeP2PVehicleUseCaseProvider, getP2PVehiclePriceSummaryUseCaseProvider, trackerProvider, userProvider);
  }

  public static ProposeSecuredPaymentViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      ProposeP2PVehicleUseCase proposeP2PVehicleUseCase,
      GetP2PVehiclePriceSummaryUseCase getP2PVehiclePriceSummaryUseCase, P2PVehicleTracker tracker,
      User user) {
    // No argument is checked here, so a null from any provider reaches the Factory constructor
    // unchanged.
    return new ProposeSecuredPaymentViewModel.Factory(owner, proposeP2PVehicleUseCase, getP2PVehiclePriceSummaryUseCase, tracker, user);
  }
}
