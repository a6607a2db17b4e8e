/*
 * Supplies ProposeSecuredPaymentViewModel.Factory objects through Dagger's Factory interface. It
 * keeps five providers: the saved-state owner, the use case that proposes a vehicle, the price
 * summary use case, the tracker and the User. Each get call resolves all five in that order and
 * passes them to newInstance, which constructs a new Factory every time. create builds this class
 * from providers, and newInstance builds the Factory directly from resolved values.
 */
package fr.ixvator.features.daltador.ui.proposal;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.features.daltador.tracking.P2PVehicleTracker;
import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehiclePriceSummaryUseCase;
import fr.ixvator.usecases.p2pvehicle.ProposeP2PVehicleUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProposeSecuredPaymentViewModel_Factory_Factory implements Factory<ProposeSecuredPaymentViewModel.Factory> {
  // Read only in get, like the other provider fields, so changing what it supplies affects only
  // Factory objects built afterwards.
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<ProposeP2PVehicleUseCase> proposeP2PVehicleUseCaseProvider;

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
    // The User is resolved on each get call, so a Factory built later may receive a different User
    // if the provider is unscoped.
    return newInstance(ownerProvider.get(), proposeP2PVehicleUseCaseProvider.get(), getP2PVehiclePriceSummaryUseCaseProvider.get(), trackerProvider.get(), userProvider.get());
  }

  public static ProposeSecuredPaymentViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<ProposeP2PVehicleUseCase> proposeP2PVehicleUseCaseProvider,
      Provider<GetP2PVehiclePriceSummaryUseCase> getP2PVehiclePriceSummaryUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider, Provider<User> userProvider) {
    // Static counterpart of the constructor; it stores the providers without calling any of them.
    return new ProposeSecuredPaymentViewModel_Factory_Factory(ownerProvider, proposeP2PVehicleUseCaseProvider, getP2PVehiclePriceSummaryUseCaseProvider, trackerProvider, userProvider);
  }

  public static ProposeSecuredPaymentViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, ProposeP2PVehicleUseCase proposeP2PVehicleUseCase,
      GetP2PVehiclePriceSummaryUseCase getP2PVehiclePriceSummaryUseCase,
      P2PVehicleTracker tracker, User user) {
    // The argument order must follow the Factory constructor, with the owner first and the User
    // last.
    return new ProposeSecuredPaymentViewModel.Factory(owner, proposeP2PVehicleUseCase, getP2PVehiclePriceSummaryUseCase, tracker, user);
  }
}
