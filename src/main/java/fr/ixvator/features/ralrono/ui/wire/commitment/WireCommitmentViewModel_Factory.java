/*
 * Builds WireCommitmentViewModel instances for dependency injection from four providers: a
 * SavedStateHandle, a ConfirmVehicleAvailabilityUseCase, a Configuration and a P2PVehicleTracker.
 * The constructor and create() only store the providers. Each get() call then pulls one value from
 * every provider and passes them to newInstance, which calls the view model constructor, so every
 * call yields a new view model. newInstance can also be called directly with ready-made values,
 * which skips the providers.
 */
package fr.ixvator.features.ralrono.ui.wire.commitment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTracker;
import fr.ixvator.domains.p2pvehicle.usecases.availability.ConfirmVehicleAvailabilityUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WireCommitmentViewModel_Factory implements Factory<WireCommitmentViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public WireCommitmentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.confirmDaltaDorUseCaseProvider = confirmDaltaDorUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WireCommitmentViewModel get() {
    // The providers are read in constructor-argument order. Whether a provider hands back a fresh
    // or a shared dependency depends on how it is bound, not on this class.
    return newInstance(handleProvider.get(), confirmDaltaDorUseCaseProvider.get(), configurationProvider.get(), trackerProvider.get());
  }

  public static WireCommitmentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<P2PVehicleTracker> trackerProvider) {
    return new WireCommitmentViewModel_Factory(handleProvider, confirmDaltaDorUseCaseProvider, configurationProvider, trackerProvider);
  }

  public static WireCommitmentViewModel newInstance(SavedStateHandle handle,
      ConfirmVehicleAvailabilityUseCase confirmDaltaDorUseCase, Configuration configuration,
      P2PVehicleTracker tracker) {
    // The argument order must match the WireCommitmentViewModel constructor, and get() relies on
    // this method for every instance it builds.
    return new WireCommitmentViewModel(handle, confirmDaltaDorUseCase, configuration, tracker);
  }
}
