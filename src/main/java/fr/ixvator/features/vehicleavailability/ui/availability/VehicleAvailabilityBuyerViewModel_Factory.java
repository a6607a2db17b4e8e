/*
 * Builds the buyer ViewModel from seven providers: one for its SavedStateHandle, four use cases,
 * the app configuration and a tracker. get takes a value from each provider in turn and passes
 * them to newInstance, which calls the ViewModel's constructor in the same argument order. create
 * and the constructor only store providers, so no dependency is resolved until get runs. Each get
 * call asks the providers again, so every ViewModel built through this factory receives its own
 * values unless a provider returns a shared instance.
 */
package fr.ixvator.features.vehicleavailability.ui.availability;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTracker;
import fr.ixvator.domains.p2pvehicle.usecases.availability.ConfirmVehicleAvailabilityUseCase;
import fr.ixvator.usecases.p2pvehicle.GetP2PVehicleVersionUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.availability.RequestVehicleAvailabilityUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleAvailabilityBuyerViewModel_Factory implements Factory<VehicleAvailabilityBuyerViewModel> {
  /**
   * The order of these provider fields mirrors the constructor's parameter order, which get and
   * newInstance rely on.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  private final Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider;

  private final Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider;

  private final Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public VehicleAvailabilityBuyerViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider,
      Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<P2PVehicleTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.confirmDaltaDorUseCaseProvider = confirmDaltaDorUseCaseProvider;
    this.requestVehicleAvailabilityUseCaseProvider = requestVehicleAvailabilityUseCaseProvider;
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VehicleAvailabilityBuyerViewModel get() {
    // The providers are called left to right in the order of the constructor parameters; all seven
    // parameter types differ, so passing them in a different order would fail to compile.
    return newInstance(handleProvider.get(), getDaltaDorUseCaseProvider.get(), confirmDaltaDorUseCaseProvider.get(), requestVehicleAvailabilityUseCaseProvider.get(), getVersionUseCaseProvider.get(), configurationProvider.get(), trackerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static VehicleAvailabilityBuyerViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider,
      Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<P2PVehicleTracker> trackerProvider) {
    return new VehicleAvailabilityBuyerViewModel_Factory(handleProvider, getDaltaDorUseCaseProvider, confirmDaltaDorUseCaseProvider, requestVehicleAvailabilityUseCaseProvider, getVersionUseCaseProvider, configurationProvider, trackerProvider);
  }

  /**
   * Constructs the ViewModel from ready values with no providers involved, so callers can build it
   * directly.
   */
  public static VehicleAvailabilityBuyerViewModel newInstance(SavedStateHandle handle,
      GetDaltaDorUseCase getDaltaDorUseCase,
      ConfirmVehicleAvailabilityUseCase confirmDaltaDorUseCase,
      RequestVehicleAvailabilityUseCase requestVehicleAvailabilityUseCase,
      GetP2PVehicleVersionUseCase getVersionUseCase, Configuration configuration,
      P2PVehicleTracker tracker) {
    return new VehicleAvailabilityBuyerViewModel(handle, getDaltaDorUseCase, confirmDaltaDorUseCase, requestVehicleAvailabilityUseCase, getVersionUseCase, configuration, tracker);
  }
}
