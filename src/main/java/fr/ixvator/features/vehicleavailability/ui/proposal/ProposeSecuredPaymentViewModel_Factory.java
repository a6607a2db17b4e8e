/*
 * Builds ProposeSecuredPaymentViewModel instances for Dagger. The factory keeps one Provider per
 * constructor argument, and each get call asks every provider for a value and hands the four
 * results to newInstance, which calls the view model constructor in the same order. create is the
 * static way to wire a factory from providers, while newInstance lets code that already holds the
 * four concrete dependencies build the view model directly.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.GetVehicleAdInfoUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.availability.ProposeP2PVehicleUseCase;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProposeSecuredPaymentViewModel_Factory implements Factory<ProposeSecuredPaymentViewModel> {
  /**
   * Providers are only stored by the constructor and are not called until get, so building the
   * factory resolves no dependency.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetVehicleAdInfoUseCase> getVehicleAdInfoUseCaseProvider;

  public final Provider<ProposeP2PVehicleUseCase> proposeP2PVehicleUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public ProposeSecuredPaymentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetVehicleAdInfoUseCase> getVehicleAdInfoUseCaseProvider,
      Provider<ProposeP2PVehicleUseCase> proposeP2PVehicleUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.getVehicleAdInfoUseCaseProvider = getVehicleAdInfoUseCaseProvider;
    this.proposeP2PVehicleUseCaseProvider = proposeP2PVehicleUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProposeSecuredPaymentViewModel get() {
    // Resolves the providers in field order and builds a new view model each time; the factory
    // caches no instance, so repeated calls give distinct objects.
    return newInstance(handleProvider.get(), getVehicleAdInfoUseCaseProvider.get(), proposeP2PVehicleUseCaseProvider.get(), trackerProvider.get());
  }

  public static ProposeSecuredPaymentViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetVehicleAdInfoUseCase> getVehicleAdInfoUseCaseProvider,
      Provider<ProposeP2PVehicleUseCase> proposeP2PVehicleUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new ProposeSecuredPaymentViewModel_Factory(handleProvider, getVehicleAdInfoUseCaseProvider, proposeP2PVehicleUseCaseProvider, trackerProvider);
  }

  /**
   * Argument order must match the view model constructor, and values passed here skip the
   * providers entirely.
   */
  public static ProposeSecuredPaymentViewModel newInstance(SavedStateHandle handle,
      GetVehicleAdInfoUseCase getVehicleAdInfoUseCase,
      ProposeP2PVehicleUseCase proposeP2PVehicleUseCase, P2PVehicleDomainTracker tracker) {
    return new ProposeSecuredPaymentViewModel(handle, getVehicleAdInfoUseCase, proposeP2PVehicleUseCase, tracker);
  }
}
