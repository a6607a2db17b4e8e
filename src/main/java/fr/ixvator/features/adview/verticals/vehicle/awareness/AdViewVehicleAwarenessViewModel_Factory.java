/*
 * Builds AdViewVehicleAwarenessViewModel instances from three injected dependencies plus a
 * WarrantyType supplied by the caller at creation time. The three providers are captured once,
 * when the factory is constructed. Each get call then asks every provider for its value at that
 * moment and passes those values, together with the warranty type, to newInstance, which runs the
 * view model constructor. The static create is an alternative to calling the constructor, and
 * AdViewVehicleAwarenessViewModel_Factory_Impl delegates to get.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase;
import fr.ixvator.libraries.vehiclecore.model.WarrantyType;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewVehicleAwarenessViewModel_Factory {
  /**
   * Providers are queried on every get call, not in the constructor, so each view model receives
   * whatever the provider returns when that view model is built.
   */
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public AdViewVehicleAwarenessViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getDisplayWarrantyUseCaseProvider = getDisplayWarrantyUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  public AdViewVehicleAwarenessViewModel get(WarrantyType adWarrantyType) {
    // The warranty type goes third, between the display warranty use case and the tracker, to
    // match the parameter order of newInstance and the view model constructor.
    return newInstance(getUserUseCaseProvider.get(), getDisplayWarrantyUseCaseProvider.get(), adWarrantyType, trackerProvider.get());
  }

  public static AdViewVehicleAwarenessViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new AdViewVehicleAwarenessViewModel_Factory(getUserUseCaseProvider, getDisplayWarrantyUseCaseProvider, trackerProvider);
  }

  /**
   * Builds a view model directly from already resolved dependencies; get uses it after resolving
   * its providers.
   */
  public static AdViewVehicleAwarenessViewModel newInstance(GetUserUseCase getUserUseCase,
      GetDisplayWarrantyUseCase getDisplayWarrantyUseCase, WarrantyType adWarrantyType,
      P2PVehicleDomainTracker tracker) {
    return new AdViewVehicleAwarenessViewModel(getUserUseCase, getDisplayWarrantyUseCase, adWarrantyType, tracker);
  }
}
