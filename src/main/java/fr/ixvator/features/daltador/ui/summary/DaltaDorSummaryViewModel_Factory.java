/*
 * Builds DaltaDorSummaryViewModel from six dependencies: a saved-state handle, four vehicle use
 * cases and a domain tracker. The factory holds one provider per constructor argument. Each get
 * call pulls all six values and forwards them to newInstance, which calls the constructor. The
 * constructor, create and newInstance all take their parameters in the view model constructor's
 * order, so a change to that constructor has to be matched in all three lists.
 */
package fr.ixvator.features.daltador.ui.summary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.GetNextP2PVehicleStepUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleVersionUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.warranty.SelectWarrantyUseCase;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;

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
public final class DaltaDorSummaryViewModel_Factory implements Factory<DaltaDorSummaryViewModel> {
  // Supplies the saved-state handle, which is the first constructor argument.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider;

  public final Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider;

  public final Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider;

  public final Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider;

  // Supplies the domain tracker, which is the last constructor argument.
  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public DaltaDorSummaryViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.selectWarrantyUseCaseProvider = selectWarrantyUseCaseProvider;
    this.getDisplayWarrantyUseCaseProvider = getDisplayWarrantyUseCaseProvider;
    this.getNextStepUseCaseProvider = getNextStepUseCaseProvider;
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DaltaDorSummaryViewModel get() {
    // All six providers are called on every get, left to right, and nothing is cached. Each call
    // therefore returns a new view model built from whatever each binding hands out; if one
    // provider throws, no view model is built.
    return newInstance(handleProvider.get(), selectWarrantyUseCaseProvider.get(), getDisplayWarrantyUseCaseProvider.get(), getNextStepUseCaseProvider.get(), getVersionUseCaseProvider.get(), trackerProvider.get());
  }

  // Static entry point that pairs each provider with the factory field of the same name.
  public static DaltaDorSummaryViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new DaltaDorSummaryViewModel_Factory(handleProvider, selectWarrantyUseCaseProvider, getDisplayWarrantyUseCaseProvider, getNextStepUseCaseProvider, getVersionUseCaseProvider, trackerProvider);
  }

  // Builds the view model from ready values, with no providers involved, for example with stub use
  // cases.
  public static DaltaDorSummaryViewModel newInstance(SavedStateHandle handle,
      SelectWarrantyUseCase selectWarrantyUseCase,
      GetDisplayWarrantyUseCase getDisplayWarrantyUseCase,
      GetNextP2PVehicleStepUseCase getNextStepUseCase,
      GetP2PVehicleVersionUseCase getVersionUseCase, P2PVehicleDomainTracker tracker) {
    return new DaltaDorSummaryViewModel(handle, selectWarrantyUseCase, getDisplayWarrantyUseCase, getNextStepUseCase, getVersionUseCase, tracker);
  }
}
