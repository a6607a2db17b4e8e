/*
 * Builds PayoutConfirmationViewModel objects for Dagger from three providers: the saved-state
 * handle, the payout-funds use case and the domain tracker. get() draws one value from each
 * provider and hands them to newInstance, which calls the constructor. No scope is recorded, so
 * each call yields a new view model.
 */
package fr.ixvator.features.cyvaza.ui.payout.confirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.transaction.P2PVehiclePayoutFundsUseCase;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayoutConfirmationViewModel_Factory implements Factory<PayoutConfirmationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<P2PVehiclePayoutFundsUseCase> payoutFundsUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public PayoutConfirmationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<P2PVehiclePayoutFundsUseCase> payoutFundsUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.payoutFundsUseCaseProvider = payoutFundsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PayoutConfirmationViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order:
    // handle, then use case, then tracker.
    return newInstance(handleProvider.get(), payoutFundsUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * create() only wraps the providers; nothing is fetched from them until get() runs.
   */
  public static PayoutConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<P2PVehiclePayoutFundsUseCase> payoutFundsUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new PayoutConfirmationViewModel_Factory(handleProvider, payoutFundsUseCaseProvider, trackerProvider);
  }

  /**
   * Lets callers build the view model directly from values already in hand, without going through
   * the providers.
   */
  public static PayoutConfirmationViewModel newInstance(SavedStateHandle handle,
      P2PVehiclePayoutFundsUseCase payoutFundsUseCase, P2PVehicleDomainTracker tracker) {
    return new PayoutConfirmationViewModel(handle, payoutFundsUseCase, tracker);
  }
}
