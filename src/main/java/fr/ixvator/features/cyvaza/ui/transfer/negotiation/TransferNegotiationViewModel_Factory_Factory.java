/*
 * Lets Dagger produce TransferNegotiationViewModel.Factory instances from six providers: a
 * SavedStateRegistryOwner, GetDaltaDorUseCase, GetLowestFeeUseCase, IsTransferAmountValidUseCase,
 * HasEnoughFundsForWarrantyUseCase and a CyvaZaTracker. The constructor and create only keep the
 * providers, so nothing is resolved while the graph is wired. Each call to get resolves all six
 * and hands them to newInstance. newInstance passes them unchanged, in the same order, to the
 * Factory constructor.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.cyvaza.tracking.CyvaZaTracker;
import fr.ixvator.usecases.p2pvehicle.GetLowestFeeUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.transaction.IsTransferAmountValidUseCase;
import fr.ixvator.usecases.vehiclewarranty.HasEnoughFundsForWarrantyUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferNegotiationViewModel_Factory_Factory implements Factory<TransferNegotiationViewModel.Factory> {
  /**
   * The owner resolved from here comes first in the Factory's argument list, ahead of the four use
   * cases and the tracker.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  private final Provider<GetLowestFeeUseCase> getLowestFeeUseCaseProvider;

  private final Provider<IsTransferAmountValidUseCase> isTransferAmountValidUseCaseProvider;

  /**
   * TransferDoneViewModel_Factory_Factory takes the same use case type, so a change to that type's
   * constructor or binding affects both Factories.
   */
  private final Provider<HasEnoughFundsForWarrantyUseCase> hasEnoughFundsForWarrantyUseCaseProvider;

  private final Provider<CyvaZaTracker> trackerProvider;

  public TransferNegotiationViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetLowestFeeUseCase> getLowestFeeUseCaseProvider,
      Provider<IsTransferAmountValidUseCase> isTransferAmountValidUseCaseProvider,
      Provider<HasEnoughFundsForWarrantyUseCase> hasEnoughFundsForWarrantyUseCaseProvider,
      Provider<CyvaZaTracker> trackerProvider) {
    // Assignments only; no provider is called here, so a failing binding surfaces at get and not
    // at construction.
    this.ownerProvider = ownerProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.getLowestFeeUseCaseProvider = getLowestFeeUseCaseProvider;
    this.isTransferAmountValidUseCaseProvider = isTransferAmountValidUseCaseProvider;
    this.hasEnoughFundsForWarrantyUseCaseProvider = hasEnoughFundsForWarrantyUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TransferNegotiationViewModel.Factory get() {
    // The providers are called left to right, once each. If one throws, the ones after it are not
    // called and no Factory is returned.
    return newInstance(ownerProvider.get(), getDaltaDorUseCaseProvider.get(), getLowestFeeUseCaseProvider.get(), isTransferAmountValidUseCaseProvider.get(), hasEnoughFundsForWarrantyUseCaseProvider.get(), trackerProvider.get());
  }

  public static TransferNegotiationViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetLowestFeeUseCase> getLowestFeeUseCaseProvider,
      Provider<IsTransferAmountValidUseCase> isTransferAmountValidUseCaseProvider,
      Provider<HasEnoughFundsForWarrantyUseCase> hasEnoughFundsForWarrantyUseCaseProvider,
      Provider<CyvaZaTracker> trackerProvider) {
    // Same argument order as the constructor, which takes the providers by position.
    return new TransferNegotiationViewModel_Factory_Factory(ownerProvider, getDaltaDorUseCaseProvider, getLowestFeeUseCaseProvider, isTransferAmountValidUseCaseProvider, hasEnoughFundsForWarrantyUseCaseProvider, trackerProvider);
  }

  public static TransferNegotiationViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetDaltaDorUseCase getDaltaDorUseCase,
      GetLowestFeeUseCase getLowestFeeUseCase,
      IsTransferAmountValidUseCase isTransferAmountValidUseCase,
      HasEnoughFundsForWarrantyUseCase hasEnoughFundsForWarrantyUseCase,
      CyvaZaTracker tracker) {
    // The six arguments are forwarded by position. Adding or removing a dependency means changing
    // the fields, constructor, create, get and this method together, keeping one order throughout.
    return new TransferNegotiationViewModel.Factory(owner, getDaltaDorUseCase, getLowestFeeUseCase, isTransferAmountValidUseCase, hasEnoughFundsForWarrantyUseCase, tracker);
  }
}
