/*
 * Builds P2PVehicleTransferFundsViewModel.Factory objects from a funds transfer use case and a
 * tracker. get resolves both providers at call time and forwards them to newInstance, which calls
 * the Factory constructor with the use case first and the tracker second. create only wraps the
 * providers, so no dependency is built until get runs.
 */
package fr.ixvator.daltador.ui.transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.domains.p2pvehicle.usecases.transaction.TransferFundsDaltaDorUseCase;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class P2PVehicleTransferFundsViewModel_Factory_Factory implements Factory<P2PVehicleTransferFundsViewModel.Factory> {
  /**
   * Both providers are stored untouched and queried on every get, so two get calls give two
   * Factory objects, each holding whatever the providers return at that moment.
   */
  private final Provider<TransferFundsDaltaDorUseCase> transferFundsUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public P2PVehicleTransferFundsViewModel_Factory_Factory(
      Provider<TransferFundsDaltaDorUseCase> transferFundsUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.transferFundsUseCaseProvider = transferFundsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public P2PVehicleTransferFundsViewModel.Factory get() {
    return newInstance(transferFundsUseCaseProvider.get(), trackerProvider.get());
  }

  public static P2PVehicleTransferFundsViewModel_Factory_Factory create(
      Provider<TransferFundsDaltaDorUseCase> transferFundsUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new P2PVehicleTransferFundsViewModel_Factory_Factory(transferFundsUseCaseProvider, trackerProvider);
  }

  public static P2PVehicleTransferFundsViewModel.Factory newInstance(
      TransferFundsDaltaDorUseCase transferFundsUseCase, P2PVehicleTracker tracker) {
    return new P2PVehicleTransferFundsViewModel.Factory(transferFundsUseCase, tracker);
  }
}
