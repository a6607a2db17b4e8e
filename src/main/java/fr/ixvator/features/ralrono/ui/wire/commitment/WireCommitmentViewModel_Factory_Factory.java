/*
 * Builds WireCommitmentViewModel.Factory objects for Dagger from three providers: a
 * ConfirmVehicleAvailabilityUseCase, a Configuration and a WalletTracker. The constructor or
 * create keeps the providers. Each get call reads one value from each provider and passes them to
 * newInstance, which constructs the Factory.
 */
package fr.ixvator.features.ralrono.ui.wire.commitment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.ralrono.tracking.WalletTracker;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.domains.p2pvehicle.usecases.availability.ConfirmVehicleAvailabilityUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WireCommitmentViewModel_Factory_Factory implements Factory<WireCommitmentViewModel.Factory> {
  // Holds the ConfirmVehicleAvailabilityUseCase provider under the name
  // confirmDaltaDorUseCaseProvider. The constructor and create use the same parameter name, and
  // newInstance receives the resolved value as confirmDaltaDorUseCase.
  private final Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<WalletTracker> trackerProvider;

  public WireCommitmentViewModel_Factory_Factory(
      Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<WalletTracker> trackerProvider) {
    this.confirmDaltaDorUseCaseProvider = confirmDaltaDorUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WireCommitmentViewModel.Factory get() {
    // Providers are queried left to right, use case, then configuration, then tracker, and a new
    // Factory is returned on every call.
    return newInstance(confirmDaltaDorUseCaseProvider.get(), configurationProvider.get(), trackerProvider.get());
  }

  public static WireCommitmentViewModel_Factory_Factory create(
      Provider<ConfirmVehicleAvailabilityUseCase> confirmDaltaDorUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<WalletTracker> trackerProvider) {
    return new WireCommitmentViewModel_Factory_Factory(confirmDaltaDorUseCaseProvider, configurationProvider, trackerProvider);
  }

  // Serves callers that hold the three dependencies directly. The arguments go to the Factory
  // constructor unchanged and in the same order.
  public static WireCommitmentViewModel.Factory newInstance(
      ConfirmVehicleAvailabilityUseCase confirmDaltaDorUseCase,
      Configuration configuration, WalletTracker tracker) {
    return new WireCommitmentViewModel.Factory(confirmDaltaDorUseCase, configuration, tracker);
  }
}
