/*
 * Builds NoWarrantyFeesViewModel instances for Dagger from three providers: the saved-state handle
 * and two use cases. get resolves each provider and forwards the values to newInstance, which
 * calls the ViewModel constructor; create is a static alias for the constructor. No instance is
 * cached, so each get call yields a new ViewModel.
 */
package fr.ixvator.features.vehiclewarranty.ui.fees;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pvehicle.GetNextP2PVehicleStepUseCase;
import fr.ixvator.domains.wallet.HasWalletUseCase;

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
public final class NoWarrantyFeesViewModel_Factory implements Factory<NoWarrantyFeesViewModel> {
  // The factory stores only providers, so nothing is resolved until get is called.
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider;

  private final Provider<HasWalletUseCase> hasWalletUseCaseProvider;

  public NoWarrantyFeesViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider,
      Provider<HasWalletUseCase> hasWalletUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getNextStepUseCaseProvider = getNextStepUseCaseProvider;
    this.hasWalletUseCaseProvider = hasWalletUseCaseProvider;
  }

  @Override
  public NoWarrantyFeesViewModel get() {
    // Argument order must match the NoWarrantyFeesViewModel constructor: the handle first, then
    // the next-step use case, then the wallet use case.
    return newInstance(handleProvider.get(), getNextStepUseCaseProvider.get(), hasWalletUseCaseProvider.get());
  }

  public static NoWarrantyFeesViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider,
      Provider<HasWalletUseCase> hasWalletUseCaseProvider) {
    return new NoWarrantyFeesViewModel_Factory(handleProvider, getNextStepUseCaseProvider, hasWalletUseCaseProvider);
  }

  public static NoWarrantyFeesViewModel newInstance(SavedStateHandle handle,
      GetNextP2PVehicleStepUseCase getNextStepUseCase, HasWalletUseCase hasWalletUseCase) {
    // Builds the ViewModel from dependencies that are already resolved, without consulting any
    // provider.
    return new NoWarrantyFeesViewModel(handle, getNextStepUseCase, hasWalletUseCase);
  }
}
