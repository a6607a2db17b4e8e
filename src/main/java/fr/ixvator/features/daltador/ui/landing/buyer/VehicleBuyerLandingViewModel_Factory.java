/*
 * Creates VehicleBuyerLandingViewModel instances for Dagger from three providers: a
 * SavedStateHandle and two use cases. get asks each provider for a value and passes the three
 * values to newInstance, which calls the constructor. create and newInstance are static, so an
 * object graph can either hold a factory or build the model directly.
 */
package fr.ixvator.features.daltador.ui.landing.buyer;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pvehicle.GetP2PVehicleVersionUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleBuyerLandingViewModel_Factory implements Factory<VehicleBuyerLandingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  private final Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public VehicleBuyerLandingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
  }

  @Override
  public VehicleBuyerLandingViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getDaltaDorUseCaseProvider.get(), getVersionUseCaseProvider.get());
  }

  public static VehicleBuyerLandingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider) {
    return new VehicleBuyerLandingViewModel_Factory(savedStateHandleProvider, getDaltaDorUseCaseProvider, getVersionUseCaseProvider);
  }

  /**
   * The arguments are passed in the constructor's order: handle, agreement use case, version use
   * case.
   */
  public static VehicleBuyerLandingViewModel newInstance(SavedStateHandle savedStateHandle,
      GetDaltaDorUseCase getDaltaDorUseCase,
      GetP2PVehicleVersionUseCase getVersionUseCase) {
    return new VehicleBuyerLandingViewModel(savedStateHandle, getDaltaDorUseCase, getVersionUseCase);
  }
}
