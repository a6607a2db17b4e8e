/*
 * Builds a RequestVehicleAvailabilityViewModel.Factory from five providers: the saved-state owner,
 * the GetDaltaDorUseCase, the request availability use case, a Configuration and the tracker.
 * Unlike the confirm factory, it takes no User provider. The constructor only stores the
 * providers. Each get call resolves all five and hands them to newInstance, which invokes the
 * Factory constructor.
 */
package fr.ixvator.daltador.ui.availability.request;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.usecases.p2pvehicle.RequestVehicleAvailabilityUseCase;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class RequestVehicleAvailabilityViewModel_Factory_Factory implements Factory<RequestVehicleAvailabilityViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  private final Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  /**
   * Only stores the providers, so building this object resolves no dependency.
   */
  public RequestVehicleAvailabilityViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.requestVehicleAvailabilityUseCaseProvider = requestVehicleAvailabilityUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RequestVehicleAvailabilityViewModel.Factory get() {
    return newInstance(ownerProvider.get(), getDaltaDorUseCaseProvider.get(), requestVehicleAvailabilityUseCaseProvider.get(), configurationProvider.get(), trackerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same provider order.
   */
  public static RequestVehicleAvailabilityViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new RequestVehicleAvailabilityViewModel_Factory_Factory(ownerProvider, getDaltaDorUseCaseProvider, requestVehicleAvailabilityUseCaseProvider, configurationProvider, trackerProvider);
  }

  /**
   * Constructs the Factory from resolved values without any provider. The argument order matches
   * the RequestVehicleAvailabilityViewModel.Factory constructor, with the owner first and the
   * tracker last.
   */
  public static RequestVehicleAvailabilityViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, GetDaltaDorUseCase getDaltaDorUseCase,
      RequestVehicleAvailabilityUseCase requestVehicleAvailabilityUseCase,
      Configuration configuration, P2PVehicleTracker tracker) {
    return new RequestVehicleAvailabilityViewModel.Factory(owner, getDaltaDorUseCase, requestVehicleAvailabilityUseCase, configuration, tracker);
  }
}
