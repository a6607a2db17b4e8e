/*
 * Supplies AdViewVehicleAwarenessViewModel.Factory objects built from four providers: a user use
 * case, a warranty display use case, an agreement use case and a domain tracker. Unlike the CGU
 * view model factory, this takes no value from the caller. get has no arguments, resolves all four
 * providers and passes them to newInstance, which calls the Factory constructor.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewVehicleAwarenessViewModel_Factory_Factory implements Factory<AdViewVehicleAwarenessViewModel.Factory> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider;

  public final Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider;

  // Resolved together with the three use-case providers on each get. The tracker is the one
  // dependency here that the CGU view model factory does not take.
  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public AdViewVehicleAwarenessViewModel_Factory_Factory(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getDisplayWarrantyUseCaseProvider = getDisplayWarrantyUseCaseProvider;
    this.daltaDorAdUseCaseProvider = daltaDorAdUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdViewVehicleAwarenessViewModel.Factory get() {
    return newInstance(getUserUseCaseProvider.get(), getDisplayWarrantyUseCaseProvider.get(), daltaDorAdUseCaseProvider.get(), trackerProvider.get());
  }

  public static AdViewVehicleAwarenessViewModel_Factory_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new AdViewVehicleAwarenessViewModel_Factory_Factory(getUserUseCaseProvider, getDisplayWarrantyUseCaseProvider, daltaDorAdUseCaseProvider, trackerProvider);
  }

  // The argument order must match the Factory constructor: user, warranty display, agreement, then
  // tracker. get relies on this order when it passes the provider results.
  public static AdViewVehicleAwarenessViewModel.Factory newInstance(GetUserUseCase getUserUseCase,
      GetDisplayWarrantyUseCase getDisplayWarrantyUseCase,
      DaltaDorAdUseCase daltaDorAdUseCase, P2PVehicleDomainTracker tracker) {
    return new AdViewVehicleAwarenessViewModel.Factory(getUserUseCase, getDisplayWarrantyUseCase, daltaDorAdUseCase, tracker);
  }
}
