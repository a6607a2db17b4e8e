/*
 * Builds TransferNegotiationViewModel.Factory objects from six providers: a
 * SavedStateRegistryOwner, four use cases and a tracker. The constructor and create() only store
 * the providers, and nothing is resolved until get() runs. get() calls each provider once, in a
 * fixed order, and passes the results to newInstance(). newInstance() is the only place in this
 * class that calls the factory's constructor, so a change to that constructor's parameters must be
 * mirrored in newInstance's signature, in get() and in create().
 */
package fr.ixvator.daltador.ui.transfer.negotiation;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.p2pvehicle.GetLowestFeeUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.usecases.p2pvehicle.HasEnoughFundsForWarrantyUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.transaction.IsTransferAmountValidUseCase;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class TransferNegotiationViewModel_Factory_Factory implements Factory<TransferNegotiationViewModel.Factory> {
  /**
   * The saved-state owner is read afresh on each get(), so each built factory receives whatever
   * owner the provider returns at that time.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  private final Provider<GetLowestFeeUseCase> getLowestFeeUseCaseProvider;

  private final Provider<IsTransferAmountValidUseCase> isTransferAmountValidUseCaseProvider;

  private final Provider<HasEnoughFundsForWarrantyUseCase> hasEnoughFundsForWarrantyUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public TransferNegotiationViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetLowestFeeUseCase> getLowestFeeUseCaseProvider,
      Provider<IsTransferAmountValidUseCase> isTransferAmountValidUseCaseProvider,
      Provider<HasEnoughFundsForWarrantyUseCase> hasEnoughFundsForWarrantyUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.getLowestFeeUseCaseProvider = getLowestFeeUseCaseProvider;
    this.isTransferAmountValidUseCaseProvider = isTransferAmountValidUseCaseProvider;
    this.hasEnoughFundsForWarrantyUseCaseProvider = hasEnoughFundsForWarrantyUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TransferNegotiationViewModel.Factory get() {
    // Each provider's get() runs on every call, in the order listed, so no dependency is cached
    // between the factories this method returns.
    return newInstance(ownerProvider.get(), getDaltaDorUseCaseProvider.get(), getLowestFeeUseCaseProvider.get(), isTransferAmountValidUseCaseProvider.get(), hasEnoughFundsForWarrantyUseCaseProvider.get(), trackerProvider.get());
  }

  public static TransferNegotiationViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetLowestFeeUseCase> getLowestFeeUseCaseProvider,
      Provider<IsTransferAmountValidUseCase> isTransferAmountValidUseCaseProvider,
      Provider<HasEnoughFundsForWarrantyUseCase> hasEnoughFundsForWarrantyUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    // This only stores the six providers, so a dependency that fails to build surfaces later, when
    // get() resolves it.
    return new TransferNegotiationViewModel_Factory_Factory(ownerProvider, getDaltaDorUseCaseProvider, getLowestFeeUseCaseProvider, isTransferAmountValidUseCaseProvider, hasEnoughFundsForWarrantyUseCaseProvider, trackerProvider);
  }

  public static TransferNegotiationViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, GetDaltaDorUseCase getDaltaDorUseCase,
      GetLowestFeeUseCase getLowestFeeUseCase, IsTransferAmountValidUseCase isTransferAmountValidUseCase,
      HasEnoughFundsForWarrantyUseCase hasEnoughFundsForWarrantyUseCase,
      P2PVehicleTracker tracker) {
    // The arguments pass straight through in declaration order; what the factory does with them is
    // decided by the factory, not by this class.
    return new TransferNegotiationViewModel.Factory(owner, getDaltaDorUseCase, getLowestFeeUseCase, isTransferAmountValidUseCase, hasEnoughFundsForWarrantyUseCase, tracker);
  }
}
