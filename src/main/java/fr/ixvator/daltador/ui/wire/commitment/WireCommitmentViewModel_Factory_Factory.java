/*
 * Builds WireCommitmentViewModel.Factory objects from three dependencies: a
 * ConfirmVehicleAvailabilityUseCase, a Configuration and a P2PVehicleTracker. Each of the three
 * providers is kept for the object's lifetime. get() asks all three for a value and hands them to
 * newInstance, which calls the Factory constructor. The static create and newInstance let callers
 * build the provider or the Factory without going through get().
 */
package fr.ixvator.daltador.ui.wire.commitment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.domains.p2pvehicle.usecases.availability.ConfirmVehicleAvailabilityUseCase;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class WireCommitmentViewModel_Factory_Factory implements Factory<WireCommitmentViewModel.Factory> {
  private final Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public WireCommitmentViewModel_Factory_Factory(
      Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.confirmDaltaDorUseCaseProvider = confirmDaltaDorUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WireCommitmentViewModel.Factory get() {
    // Arguments are evaluated left to right, so the use case is fetched first and the tracker
    // last. A provider that throws stops the later ones from being asked.
    return newInstance(confirmDaltaDorUseCaseProvider.get(), configurationProvider.get(), trackerProvider.get());
  }

  public static WireCommitmentViewModel_Factory_Factory create(
      Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new WireCommitmentViewModel_Factory_Factory(confirmDaltaDorUseCaseProvider, configurationProvider, trackerProvider);
  }

  public static WireCommitmentViewModel.Factory newInstance(
      ConfirmVehicleAvailabilityUseCase confirmDaltaDorUseCase, Configuration configuration,
      P2PVehicleTracker tracker) {
    // The argument order here must match the Factory constructor: use case, configuration,
    // tracker.
    return new WireCommitmentViewModel.Factory(confirmDaltaDorUseCase, configuration, tracker);
  }
}
