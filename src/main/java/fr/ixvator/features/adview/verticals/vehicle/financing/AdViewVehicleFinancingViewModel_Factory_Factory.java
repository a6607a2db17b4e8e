/*
 * Builds AdViewVehicleFinancingViewModel.Factory objects from three dependencies: a
 * SavedStateRegistryOwner, a SynoZoTracker and a GetUserUseCase. Each is held as a provider, and
 * get resolves all three at call time and passes them to newInstance, which calls the Factory
 * constructor. The static create wraps the providers without resolving them.
 */
package fr.ixvator.features.adview.verticals.vehicle.financing;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewVehicleFinancingViewModel_Factory_Factory implements Factory<AdViewVehicleFinancingViewModel.Factory> {
  /**
   * Holding providers instead of values lets every get call fetch its dependencies at that moment
   * rather than at construction.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<SynoZoTracker> trackerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public AdViewVehicleFinancingViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<SynoZoTracker> trackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.trackerProvider = trackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public AdViewVehicleFinancingViewModel.Factory get() {
    // The providers are read in constructor argument order, owner, then tracker, then use case,
    // and a new Factory is returned on every call.
    return newInstance(ownerProvider.get(), trackerProvider.get(), getUserUseCaseProvider.get());
  }

  public static AdViewVehicleFinancingViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<SynoZoTracker> trackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new AdViewVehicleFinancingViewModel_Factory_Factory(ownerProvider, trackerProvider, getUserUseCaseProvider);
  }

  /**
   * Being static, this lets callers that already hold the three values build a Factory without any
   * providers.
   */
  public static AdViewVehicleFinancingViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, SynoZoTracker tracker, GetUserUseCase getUserUseCase) {
    return new AdViewVehicleFinancingViewModel.Factory(owner, tracker, getUserUseCase);
  }
}
