/*
 * Builds RequestVehicleAvailabilityViewModel.Factory instances for Dagger from five providers: a
 * saved-state owner, a GetDaltaDorUseCase, the RequestVehicleAvailabilityUseCase, the
 * Configuration and the tracker. The providers are stored at construction and read only inside
 * get. get asks each provider for a value in field order and hands the values to newInstance.
 * Nothing is cached, so every get call builds a new Factory. create wraps providers into this
 * class, while newInstance skips the providers and calls the Factory constructor with values
 * already resolved.
 */
package fr.ixvator.features.daltador.ui.availability.request;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.daltador.tracking.P2PVehicleTracker;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.usecases.p2pvehicle.RequestVehicleAvailabilityUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestVehicleAvailabilityViewModel_Factory_Factory implements Factory<RequestVehicleAvailabilityViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  private final Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public RequestVehicleAvailabilityViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<P2PVehicleTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.requestVehicleAvailabilityUseCaseProvider = requestVehicleAvailabilityUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RequestVehicleAvailabilityViewModel.Factory get() {
    // Calls get once per provider on every invocation; whether those values are fresh or shared
    // objects depends on how each provider is scoped.
    return newInstance(ownerProvider.get(), getDaltaDorUseCaseProvider.get(), requestVehicleAvailabilityUseCaseProvider.get(), configurationProvider.get(), trackerProvider.get());
  }

  public static RequestVehicleAvailabilityViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<P2PVehicleTracker> trackerProvider) {
    // Equivalent to the constructor; no provider is read until get runs.
    return new RequestVehicleAvailabilityViewModel_Factory_Factory(ownerProvider, getDaltaDorUseCaseProvider, requestVehicleAvailabilityUseCaseProvider, configurationProvider, trackerProvider);
  }

  public static RequestVehicleAvailabilityViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, GetDaltaDorUseCase getDaltaDorUseCase,
      RequestVehicleAvailabilityUseCase requestVehicleAvailabilityUseCase,
      Configuration configuration, P2PVehicleTracker tracker) {
    // All five parameter types differ, so if the Factory constructor's parameters were reordered,
    // this call would fail to compile rather than pass values into the wrong slots.
    return new RequestVehicleAvailabilityViewModel.Factory(owner, getDaltaDorUseCase, requestVehicleAvailabilityUseCase, configuration, tracker);
  }
}
