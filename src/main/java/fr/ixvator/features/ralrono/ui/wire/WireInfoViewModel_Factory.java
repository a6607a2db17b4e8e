/*
 * Builds WireInfoViewModel instances from three providers held since construction. get() draws a
 * saved-state handle, the vehicle-version use case and the tracker, in that order, and forwards
 * them to newInstance, which only calls the constructor. create wraps the public constructor, and
 * newInstance serves callers that already hold the three values.
 */
package fr.ixvator.features.ralrono.ui.wire;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleVersionUseCase;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WireInfoViewModel_Factory implements Factory<WireInfoViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetP2PVehicleVersionUseCase> getP2PVehicleVersionUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public WireInfoViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetP2PVehicleVersionUseCase> getP2PVehicleVersionUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.getP2PVehicleVersionUseCaseProvider = getP2PVehicleVersionUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WireInfoViewModel get() {
    // Nothing is cached here: two calls give two view models, each built from fresh provider
    // values, and a provider that throws stops the build before any later provider is asked.
    return newInstance(handleProvider.get(), getP2PVehicleVersionUseCaseProvider.get(), trackerProvider.get());
  }

  public static WireInfoViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetP2PVehicleVersionUseCase> getP2PVehicleVersionUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new WireInfoViewModel_Factory(handleProvider, getP2PVehicleVersionUseCaseProvider, trackerProvider);
  }

  public static WireInfoViewModel newInstance(SavedStateHandle handle,
      GetP2PVehicleVersionUseCase getP2PVehicleVersionUseCase, P2PVehicleDomainTracker tracker) {
    return new WireInfoViewModel(handle, getP2PVehicleVersionUseCase, tracker);
  }
}
