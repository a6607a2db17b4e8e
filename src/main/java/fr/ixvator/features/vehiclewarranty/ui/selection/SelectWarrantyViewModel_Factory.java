/*
 * Builds SelectWarrantyViewModel instances. The factory holds five providers, and each get call
 * resolves all of them and passes the results to newInstance, which calls the view model
 * constructor. With the static create and newInstance, callers can build the factory, or the view
 * model itself, directly.
 */
package fr.ixvator.features.vehiclewarranty.ui.selection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.GetNextP2PVehicleStepUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.warranty.SelectWarrantyUseCase;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectWarrantyViewModel_Factory implements Factory<SelectWarrantyViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider;

  public final Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider;

  public final Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  /**
   * Only stores the providers, so constructing the factory creates none of the five dependencies.
   */
  public SelectWarrantyViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider,
      Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.selectWarrantyUseCaseProvider = selectWarrantyUseCaseProvider;
    this.getNextStepUseCaseProvider = getNextStepUseCaseProvider;
    this.getDisplayWarrantyUseCaseProvider = getDisplayWarrantyUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SelectWarrantyViewModel get() {
    // Fetches the dependencies left to right in constructor parameter order, anew on every call.
    // Each new view model gets whatever each provider returns at that moment.
    return newInstance(handleProvider.get(), selectWarrantyUseCaseProvider.get(), getNextStepUseCaseProvider.get(), getDisplayWarrantyUseCaseProvider.get(), trackerProvider.get());
  }

  public static SelectWarrantyViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider,
      Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new SelectWarrantyViewModel_Factory(handleProvider, selectWarrantyUseCaseProvider, getNextStepUseCaseProvider, getDisplayWarrantyUseCaseProvider, trackerProvider);
  }

  /**
   * Passes its arguments straight to the constructor and needs no providers, so it fits when all
   * five dependencies are already at hand.
   */
  public static SelectWarrantyViewModel newInstance(SavedStateHandle handle,
      SelectWarrantyUseCase selectWarrantyUseCase,
      GetNextP2PVehicleStepUseCase getNextStepUseCase,
      GetDisplayWarrantyUseCase getDisplayWarrantyUseCase, P2PVehicleDomainTracker tracker) {
    return new SelectWarrantyViewModel(handle, selectWarrantyUseCase, getNextStepUseCase, getDisplayWarrantyUseCase, tracker);
  }
}
