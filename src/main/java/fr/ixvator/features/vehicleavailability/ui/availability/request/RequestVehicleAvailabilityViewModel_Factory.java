/*
 * Builds RequestVehicleAvailabilityViewModel for Dagger from five providers: a SavedStateHandle,
 * GetDaltaDorUseCase, RequestVehicleAvailabilityUseCase, the application Configuration and a
 * P2PVehicleTracker. create and the constructor only keep the providers. get resolves all five on
 * each call and hands them to newInstance, which calls the view model constructor with the same
 * arguments in the same order.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.request;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTracker;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.availability.RequestVehicleAvailabilityUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestVehicleAvailabilityViewModel_Factory implements Factory<RequestVehicleAvailabilityViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  private final Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider;

  /**
   * Supplies the Configuration passed fourth to the view model. Like the others, it is resolved
   * once per get call, not when the factory is built.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public RequestVehicleAvailabilityViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.requestVehicleAvailabilityUseCaseProvider = requestVehicleAvailabilityUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RequestVehicleAvailabilityViewModel get() {
    // Each call resolves every provider again and constructs a new view model. The factory keeps
    // no instance, so any reuse has to come from the caller.
    return newInstance(handleProvider.get(), getDaltaDorUseCaseProvider.get(), requestVehicleAvailabilityUseCaseProvider.get(), configurationProvider.get(), trackerProvider.get());
  }

  /**
   * Holds no state beyond the providers; nothing is resolved until get runs.
   */
  public static RequestVehicleAvailabilityViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new RequestVehicleAvailabilityViewModel_Factory(handleProvider, getDaltaDorUseCaseProvider, requestVehicleAvailabilityUseCaseProvider, configurationProvider, trackerProvider);
  }

  /**
   * Lets code supply the five collaborators directly, without providers. Parameters follow the
   * view model constructor's order, with the handle first and the tracker last.
   */
  public static RequestVehicleAvailabilityViewModel newInstance(SavedStateHandle handle,
      GetDaltaDorUseCase getDaltaDorUseCase,
      RequestVehicleAvailabilityUseCase requestVehicleAvailabilityUseCase,
      Configuration configuration, P2PVehicleTracker tracker) {
    return new RequestVehicleAvailabilityViewModel(handle, getDaltaDorUseCase, requestVehicleAvailabilityUseCase, configuration, tracker);
  }
}
