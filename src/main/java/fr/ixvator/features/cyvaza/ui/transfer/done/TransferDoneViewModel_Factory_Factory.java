/*
 * Wraps a single HasEnoughFundsForWarrantyUseCase provider so Dagger can obtain
 * TransferDoneViewModel.Factory instances. get resolves the provider and delegates to newInstance,
 * which can also be called without any provider. create is the static way to build this wrapper.
 */
package fr.ixvator.features.cyvaza.ui.transfer.done;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.vehiclewarranty.HasEnoughFundsForWarrantyUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferDoneViewModel_Factory_Factory implements Factory<TransferDoneViewModel.Factory> {
  private final Provider<HasEnoughFundsForWarrantyUseCase> hasEnoughFundsForWarrantyUseCaseProvider;

  public TransferDoneViewModel_Factory_Factory(
      Provider<HasEnoughFundsForWarrantyUseCase> hasEnoughFundsForWarrantyUseCaseProvider) {
    // Only stored here, so the use case is not requested until get runs.
    this.hasEnoughFundsForWarrantyUseCaseProvider = hasEnoughFundsForWarrantyUseCaseProvider;
  }

  @Override
  public TransferDoneViewModel.Factory get() {
    // The provider is asked once per get, so each Factory holds the use case returned by that
    // call.
    return newInstance(hasEnoughFundsForWarrantyUseCaseProvider.get());
  }

  public static TransferDoneViewModel_Factory_Factory create(
      Provider<HasEnoughFundsForWarrantyUseCase> hasEnoughFundsForWarrantyUseCaseProvider) {
    return new TransferDoneViewModel_Factory_Factory(hasEnoughFundsForWarrantyUseCaseProvider);
  }

  public static TransferDoneViewModel.Factory newInstance(
      HasEnoughFundsForWarrantyUseCase hasEnoughFundsForWarrantyUseCase) {
    return new TransferDoneViewModel.Factory(hasEnoughFundsForWarrantyUseCase);
  }
}
