/*
 * Produces P2PVehicleTransferFundsViewModel.Factory objects for Dagger from a
 * TransferFundsDaltaDorUseCase provider and a CyvaZaTracker provider. get resolves both providers
 * and passes the results to newInstance. create builds this class from providers, and newInstance
 * builds the Factory directly from instances.
 */
package fr.ixvator.features.cyvaza.ui.transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.cyvaza.tracking.CyvaZaTracker;
import fr.ixvator.domains.p2pvehicle.usecases.transaction.TransferFundsDaltaDorUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PVehicleTransferFundsViewModel_Factory_Factory implements Factory<P2PVehicleTransferFundsViewModel.Factory> {
  private final Provider<TransferFundsDaltaDorUseCase> transferFundsUseCaseProvider;

  private final Provider<CyvaZaTracker> trackerProvider;

  public P2PVehicleTransferFundsViewModel_Factory_Factory(
      Provider<TransferFundsDaltaDorUseCase> transferFundsUseCaseProvider,
      Provider<CyvaZaTracker> trackerProvider) {
    // Storing the providers resolves nothing, so neither dependency is created while this object
    // is built.
    this.transferFundsUseCaseProvider = transferFundsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public P2PVehicleTransferFundsViewModel.Factory get() {
    // Both providers are queried on every call, the use case before the tracker. The Factory holds
    // whatever each returns at that call.
    return newInstance(transferFundsUseCaseProvider.get(), trackerProvider.get());
  }

  public static P2PVehicleTransferFundsViewModel_Factory_Factory create(
      Provider<TransferFundsDaltaDorUseCase> transferFundsUseCaseProvider,
      Provider<CyvaZaTracker> trackerProvider) {
    return new P2PVehicleTransferFundsViewModel_Factory_Factory(transferFundsUseCaseProvider, trackerProvider);
  }

  public static P2PVehicleTransferFundsViewModel.Factory newInstance(
      TransferFundsDaltaDorUseCase transferFundsUseCase,
      CyvaZaTracker tracker) {
    // Pure pass-through that keeps the use case first and the tracker second, matching the Factory
    // constructor's order.
    return new P2PVehicleTransferFundsViewModel.Factory(transferFundsUseCase, tracker);
  }
}
