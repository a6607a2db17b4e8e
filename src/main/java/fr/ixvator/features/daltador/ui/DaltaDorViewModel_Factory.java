/*
 * Builds DaltaDorViewModel from a SavedStateHandle plus GetNextP2PVehicleStepUseCase,
 * CreateDaltaDorUseCase, CheckOtherAgreementsUseCase and GetDaltaDorByAdIdUseCase. create() and
 * the constructor keep the five providers. get() resolves them and hands the results to
 * newInstance, which calls the view model constructor in the same argument order. newInstance can
 * also be called directly with ready-made objects, which skips the providers entirely.
 */
package fr.ixvator.features.daltador.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.GetNextP2PVehicleStepUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CheckOtherAgreementsUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CreateDaltaDorUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorByAdIdUseCase;

import javax.inject.Provider;

/**
 * Builds DaltaDorViewModel from a SavedStateHandle and four use cases, resolving each
 * provider only when get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaltaDorViewModel_Factory implements Factory<DaltaDorViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  // Holds the GetNextP2PVehicleStepUseCase provider; Dagger matches it by type, so this field's
  // name has no effect on what gets injected.
  public final Provider<GetNextP2PVehicleStepUseCase> getNextWirePaymentFlowNavigationUseCaseProvider;

  public final Provider<CreateDaltaDorUseCase> createDaltaDorUseCaseProvider;

  public final Provider<CheckOtherAgreementsUseCase> checkOtherAgreementsUseCaseProvider;

  public final Provider<GetDaltaDorByAdIdUseCase> getDaltaDorByAdIdUseCaseProvider;

  // Stores the providers without calling them, so building this factory does not construct any use
  // case.
  public DaltaDorViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetNextP2PVehicleStepUseCase> getNextWirePaymentFlowNavigationUseCaseProvider,
      Provider<CreateDaltaDorUseCase> createDaltaDorUseCaseProvider,
      Provider<CheckOtherAgreementsUseCase> checkOtherAgreementsUseCaseProvider,
      Provider<GetDaltaDorByAdIdUseCase> getDaltaDorByAdIdUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getNextWirePaymentFlowNavigationUseCaseProvider = getNextWirePaymentFlowNavigationUseCaseProvider;
    this.createDaltaDorUseCaseProvider = createDaltaDorUseCaseProvider;
    this.checkOtherAgreementsUseCaseProvider = checkOtherAgreementsUseCaseProvider;
    this.getDaltaDorByAdIdUseCaseProvider = getDaltaDorByAdIdUseCaseProvider;
  }

  @Override
  public DaltaDorViewModel get() {
    // Providers are resolved left to right in constructor order. Each call to get() resolves all
    // five again and returns a new view model. An exception from any provider stops the remaining
    // ones from being resolved.
    return newInstance(handleProvider.get(), getNextWirePaymentFlowNavigationUseCaseProvider.get(), createDaltaDorUseCaseProvider.get(), checkOtherAgreementsUseCaseProvider.get(), getDaltaDorByAdIdUseCaseProvider.get());
  }

  public static DaltaDorViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetNextP2PVehicleStepUseCase> getNextWirePaymentFlowNavigationUseCaseProvider,
      Provider<CreateDaltaDorUseCase> createDaltaDorUseCaseProvider,
      Provider<CheckOtherAgreementsUseCase> checkOtherAgreementsUseCaseProvider,
      Provider<GetDaltaDorByAdIdUseCase> getDaltaDorByAdIdUseCaseProvider) {
    return new DaltaDorViewModel_Factory(handleProvider, getNextWirePaymentFlowNavigationUseCaseProvider, createDaltaDorUseCaseProvider, checkOtherAgreementsUseCaseProvider, getDaltaDorByAdIdUseCaseProvider);
  }

  // The argument order here follows the DaltaDorViewModel constructor; keep it aligned with get()
  // whenever a dependency is added or removed.
  public static DaltaDorViewModel newInstance(SavedStateHandle handle,
      GetNextP2PVehicleStepUseCase getNextWirePaymentFlowNavigationUseCase,
      CreateDaltaDorUseCase createDaltaDorUseCase,
      CheckOtherAgreementsUseCase checkOtherAgreementsUseCase,
      GetDaltaDorByAdIdUseCase getDaltaDorByAdIdUseCase) {
    return new DaltaDorViewModel(handle, getNextWirePaymentFlowNavigationUseCase, createDaltaDorUseCase, checkOtherAgreementsUseCase, getDaltaDorByAdIdUseCase);
  }
}
