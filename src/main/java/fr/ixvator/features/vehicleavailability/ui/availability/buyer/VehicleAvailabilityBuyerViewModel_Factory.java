/*
 * Creates VehicleAvailabilityBuyerViewModel for Dagger from ten providers: the saved-state handle,
 * five use cases, configuration, experiments, a user id string and a domain tracker. get resolves
 * nine of them when it is called. It passes the user id provider itself, so the view model can
 * read the id later instead of receiving a fixed string. create and the constructor only store
 * providers. newInstance is the single place the view model is constructed.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.buyer;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.libraries.experiments.ExperimentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleVersionUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.availability.ConfirmVehicleAvailabilityUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.availability.RequestVehicleAvailabilityUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;

import javax.inject.Provider;

/**
 * Lists the UserId qualifier, which marks the String binding behind userIdProvider, so an
 * unqualified String binding is not used for it.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserId"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleAvailabilityBuyerViewModel_Factory implements Factory<VehicleAvailabilityBuyerViewModel> {
  // Supplies the saved-state handle, resolved anew on every get.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  // Supplies a ConfirmVehicleAvailabilityUseCase, passed third to the view model constructor.
  public final Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider;

  public final Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider;

  public final Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider;

  public final Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<ExperimentsManager> experimentsProvider;

  // Kept as a Provider all the way through: the view model receives this object rather than a
  // String, so each read can produce whatever the UserId binding returns at that time.
  public final Provider<String> userIdProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  // Only stores references; nothing is resolved until get, so constructing the factory cannot fail
  // on a dependency.
  public VehicleAvailabilityBuyerViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider,
      Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<ExperimentsManager> experimentsProvider, Provider<String> userIdProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.confirmDaltaDorUseCaseProvider = confirmDaltaDorUseCaseProvider;
    this.requestVehicleAvailabilityUseCaseProvider = requestVehicleAvailabilityUseCaseProvider;
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
    this.getDisplayWarrantyUseCaseProvider = getDisplayWarrantyUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.experimentsProvider = experimentsProvider;
    this.userIdProvider = userIdProvider;
    this.trackerProvider = trackerProvider;
  }

  // Not cached: each call constructs a new view model with freshly obtained dependencies.
  @Override
  public VehicleAvailabilityBuyerViewModel get() {
    // Argument order must match newInstance exactly. userIdProvider is forwarded unresolved, while
    // every other provider is unwrapped with get.
    return newInstance(handleProvider.get(), getDaltaDorUseCaseProvider.get(), confirmDaltaDorUseCaseProvider.get(), requestVehicleAvailabilityUseCaseProvider.get(), getVersionUseCaseProvider.get(), getDisplayWarrantyUseCaseProvider.get(), configurationProvider.get(), experimentsProvider.get(), userIdProvider, trackerProvider.get());
  }

  // Static creation path equivalent to the constructor, taking the same ten providers in the same
  // order.
  public static VehicleAvailabilityBuyerViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider,
      Provider<RequestVehicleAvailabilityUseCase> requestVehicleAvailabilityUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<ExperimentsManager> experimentsProvider, Provider<String> userIdProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new VehicleAvailabilityBuyerViewModel_Factory(handleProvider, getDaltaDorUseCaseProvider, confirmDaltaDorUseCaseProvider, requestVehicleAvailabilityUseCaseProvider, getVersionUseCaseProvider, getDisplayWarrantyUseCaseProvider, configurationProvider, experimentsProvider, userIdProvider, trackerProvider);
  }

  // Takes resolved dependencies except userId, so callers can build the view model without Dagger
  // if they supply a Provider for the id.
  public static VehicleAvailabilityBuyerViewModel newInstance(SavedStateHandle handle,
      GetDaltaDorUseCase getDaltaDorUseCase,
      ConfirmVehicleAvailabilityUseCase confirmDaltaDorUseCase,
      RequestVehicleAvailabilityUseCase requestVehicleAvailabilityUseCase,
      GetP2PVehicleVersionUseCase getVersionUseCase,
      GetDisplayWarrantyUseCase getDisplayWarrantyUseCase,
      Configuration configuration, ExperimentsManager experiments, Provider<String> userId,
      P2PVehicleDomainTracker tracker) {
    // Sole construction site; both get and direct callers end here.
    return new VehicleAvailabilityBuyerViewModel(handle, getDaltaDorUseCase, confirmDaltaDorUseCase, requestVehicleAvailabilityUseCase, getVersionUseCase, getDisplayWarrantyUseCase, configuration, experiments, userId, tracker);
  }
}
