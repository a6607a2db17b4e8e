/*
 * Builds P2PVehiclePayoutFundsViewModel.Factory objects from five providers: a saved-state owner,
 * the payout-funds use case, the daltador lookup use case, a tracker and the current User. The
 * constructor and create only keep the providers. get resolves all five in declaration order and
 * forwards them to the static newInstance, which calls the Factory constructor. No value is
 * cached, so each get() call returns a fresh Factory built from whatever the providers return at
 * that moment.
 */
package fr.ixvator.daltador.ui.payout.confirmation;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.transaction.P2PVehiclePayoutFundsUseCase;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class P2PVehiclePayoutFundsViewModel_Factory_Factory implements Factory<P2PVehiclePayoutFundsViewModel.Factory> {
  /**
   * Supplies the androidx SavedStateRegistryOwner that the view model factory receives, which ties
   * the created factory to that owner's saved state.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<P2PVehiclePayoutFundsUseCase> payoutFundsUseCaseProvider;

  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  /**
   * The User is read again on each get(), so a factory built after the user changes sees the new
   * value.
   */
  private final Provider<User> userProvider;

  public P2PVehiclePayoutFundsViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<P2PVehiclePayoutFundsUseCase> payoutFundsUseCaseProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider, Provider<User> userProvider) {
    this.ownerProvider = ownerProvider;
    this.payoutFundsUseCaseProvider = payoutFundsUseCaseProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public P2PVehiclePayoutFundsViewModel.Factory get() {
    // Each provider is called exactly once per get(), in the same order as newInstance's
    // parameters.
    return newInstance(ownerProvider.get(), payoutFundsUseCaseProvider.get(), getDaltaDorUseCaseProvider.get(), trackerProvider.get(), userProvider.get());
  }

  public static P2PVehiclePayoutFundsViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<P2PVehiclePayoutFundsUseCase> payoutFundsUseCaseProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider, Provider<User> userProvider) {
    return new P2PVehiclePayoutFundsViewModel_Factory_Factory(ownerProvider, payoutFundsUseCaseProvider, getDaltaDorUseCaseProvider, trackerProvider, userProvider);
  }

  public static P2PVehiclePayoutFundsViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      P2PVehiclePayoutFundsUseCase payoutFundsUseCase,
      GetDaltaDorUseCase getDaltaDorUseCase, P2PVehicleTracker tracker, User user) {
    // No argument is checked for null before it is passed to the Factory constructor.
    return new P2PVehiclePayoutFundsViewModel.Factory(owner, payoutFundsUseCase, getDaltaDorUseCase, tracker, user);
  }
}
