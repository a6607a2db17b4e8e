/*
 * Builds TransferConfirmationViewModel instances for Dagger from four providers: a saved-state
 * handle, a funds-transfer use case, a vehicle-version use case and a domain tracker. The
 * constructor only stores the providers, and get is the sole place that reads them. Each get call
 * pulls a value from all four and passes them to the view model's constructor in a fixed order.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleVersionUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.transaction.TransferFundsDaltaDorUseCase;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferConfirmationViewModel_Factory implements Factory<TransferConfirmationViewModel> {
  /**
   * Providers rather than values are stored, so every dependency is resolved when get runs, not
   * when the factory is built.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<TransferFundsDaltaDorUseCase> transferFundsUseCaseProvider;

  public final Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public TransferConfirmationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<TransferFundsDaltaDorUseCase> transferFundsUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.transferFundsUseCaseProvider = transferFundsUseCaseProvider;
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TransferConfirmationViewModel get() {
    // The four get calls follow the constructor's parameter order. If the view model's constructor
    // changes, this call and newInstance must change with it.
    return newInstance(handleProvider.get(), transferFundsUseCaseProvider.get(), getVersionUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Same as calling the constructor. It gives callers a static entry point, like create in the
   * dependency-free factories.
   */
  public static TransferConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<TransferFundsDaltaDorUseCase> transferFundsUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new TransferConfirmationViewModel_Factory(handleProvider, transferFundsUseCaseProvider, getVersionUseCaseProvider, trackerProvider);
  }

  /**
   * Static, so code that already has the four dependencies can build the view model without
   * providers. It does no checks of its own, so any null argument reaches the constructor
   * unchanged.
   */
  public static TransferConfirmationViewModel newInstance(SavedStateHandle handle,
      TransferFundsDaltaDorUseCase transferFundsUseCase,
      GetP2PVehicleVersionUseCase getVersionUseCase, P2PVehicleDomainTracker tracker) {
    return new TransferConfirmationViewModel(handle, transferFundsUseCase, getVersionUseCase, tracker);
  }
}
