/*
 * Builds DaltaDorRecapViewModel instances for Dagger from five providers: a SavedStateHandle and
 * four use cases. The providers are stored at construction and only queried when get() runs, which
 * passes the fetched values in order to newInstance(), and newInstance() calls the view-model
 * constructor. newInstance() also lets a caller build the view model from dependencies it supplies
 * directly.
 */
package fr.ixvator.features.daltador.ui.recap;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pvehicle.GetNextP2PVehicleStepUseCase;
import fr.ixvator.usecases.p2pvehicle.GetP2PVehicleVersionUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.warranty.SelectWarrantyUseCase;
import fr.ixvator.domains.wallet.HasWalletUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaltaDorRecapViewModel_Factory implements Factory<DaltaDorRecapViewModel> {
  /**
   * Queried anew on every get(), like the four providers below, so this factory caches no value.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider;

  private final Provider<HasWalletUseCase> hasWalletUseCaseProvider;

  private final Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider;

  private final Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider;

  public DaltaDorRecapViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider,
      Provider<HasWalletUseCase> hasWalletUseCaseProvider,
      Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.selectWarrantyUseCaseProvider = selectWarrantyUseCaseProvider;
    this.hasWalletUseCaseProvider = hasWalletUseCaseProvider;
    this.getNextStepUseCaseProvider = getNextStepUseCaseProvider;
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
  }

  /**
   * Argument order matters because newInstance() takes handle, warranty selection, wallet check,
   * next-step and version use cases by position; every get() call yields a new view model.
   */
  @Override
  public DaltaDorRecapViewModel get() {
    return newInstance(handleProvider.get(), selectWarrantyUseCaseProvider.get(), hasWalletUseCaseProvider.get(), getNextStepUseCaseProvider.get(), getVersionUseCaseProvider.get());
  }

  /**
   * Unlike the no-dependency navigator factories, this one is not shared: each create() call wraps
   * the given providers in a new factory.
   */
  public static DaltaDorRecapViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider,
      Provider<HasWalletUseCase> hasWalletUseCaseProvider,
      Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider) {
    return new DaltaDorRecapViewModel_Factory(handleProvider, selectWarrantyUseCaseProvider, hasWalletUseCaseProvider, getNextStepUseCaseProvider, getVersionUseCaseProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no checks.
   */
  public static DaltaDorRecapViewModel newInstance(SavedStateHandle handle,
      SelectWarrantyUseCase selectWarrantyUseCase, HasWalletUseCase hasWalletUseCase,
      GetNextP2PVehicleStepUseCase getNextStepUseCase,
      GetP2PVehicleVersionUseCase getVersionUseCase) {
    return new DaltaDorRecapViewModel(handle, selectWarrantyUseCase, hasWalletUseCase, getNextStepUseCase, getVersionUseCase);
  }
}
