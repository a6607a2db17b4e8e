/*
 * Produces TransferDoneViewModel.Factory objects whose only dependency is a
 * HasEnoughFundsForWarrantyUseCase. create stores the provider, and get resolves it at call time
 * and hands the use case to newInstance, which calls the Factory constructor.
 */
package fr.ixvator.daltador.ui.transfer.done;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.p2pvehicle.HasEnoughFundsForWarrantyUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class TransferDoneViewModel_Factory_Factory implements Factory<TransferDoneViewModel.Factory> {
  private final Provider<HasEnoughFundsForWarrantyUseCase> hasEnoughFundsForWarrantyUseCaseProvider;

  public TransferDoneViewModel_Factory_Factory(
      Provider<HasEnoughFundsForWarrantyUseCase> hasEnoughFundsForWarrantyUseCaseProvider) {
    this.hasEnoughFundsForWarrantyUseCaseProvider = hasEnoughFundsForWarrantyUseCaseProvider;
  }

  @Override
  public TransferDoneViewModel.Factory get() {
    // A new Factory is constructed on every get call; only the use case instance may be shared
    // between them, depending on what the provider returns.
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
