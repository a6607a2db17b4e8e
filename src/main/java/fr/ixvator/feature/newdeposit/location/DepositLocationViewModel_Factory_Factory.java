/*
 * Builds DepositLocationViewModel.Factory objects from four dependencies: the location use case,
 * the new-deposit use case, the location manager and the location tracker. The constructor only
 * stores the four providers. Each get call then resolves all of them again and builds a new
 * Factory. create wires the providers. newFactory builds the same object from instances the caller
 * already holds.
 */
package fr.ixvator.feature.newdeposit.location;

import dagger.internal.Factory;

import fr.ixvator.dalrotix.usecases.NewDepositUseCase;
import fr.ixvator.feature.newdeposit.tracking.DepositLocationTracker;
import fr.ixvator.feature.newdeposit.usecase.DepositLocationUseCase;
import fr.ixvator.geolocation.LocationManager;

import javax.inject.Provider;

public final class DepositLocationViewModel_Factory_Factory implements Factory<DepositLocationViewModel.Factory> {
  private final Provider<DepositLocationUseCase> depositLocationUseCaseProvider;

  private final Provider<NewDepositUseCase> depositUseCaseProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DepositLocationTracker> depositLocationTrackerProvider;

  public DepositLocationViewModel_Factory_Factory(
      Provider<DepositLocationUseCase> depositLocationUseCaseProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DepositLocationTracker> depositLocationTrackerProvider) {
    this.depositLocationUseCaseProvider = depositLocationUseCaseProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.depositLocationTrackerProvider = depositLocationTrackerProvider;
  }

  /**
   * Each call creates a separate Factory. Nothing is cached here, so repeated calls return
   * distinct objects.
   */
  @Override
  public DepositLocationViewModel.Factory get() {
    // The arguments are passed in the order the Factory constructor declares them: location use
    // case, deposit use case, location manager, tracker. Each provider's get runs once per call,
    // from left to right.
    return new DepositLocationViewModel.Factory(depositLocationUseCaseProvider.get(), depositUseCaseProvider.get(), locationManagerProvider.get(), depositLocationTrackerProvider.get());
  }

  public static DepositLocationViewModel_Factory_Factory create(
      Provider<DepositLocationUseCase> depositLocationUseCaseProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DepositLocationTracker> depositLocationTrackerProvider) {
    return new DepositLocationViewModel_Factory_Factory(depositLocationUseCaseProvider, depositUseCaseProvider, locationManagerProvider, depositLocationTrackerProvider);
  }

  /**
   * Skips the providers and forwards the given instances unchanged. It gives the same result as
   * get when the caller already has the dependencies.
   */
  public static DepositLocationViewModel.Factory newFactory(
      DepositLocationUseCase depositLocationUseCase, NewDepositUseCase depositUseCase,
      LocationManager locationManager, DepositLocationTracker depositLocationTracker) {
    return new DepositLocationViewModel.Factory(depositLocationUseCase, depositUseCase, locationManager, depositLocationTracker);
  }
}
