/*
 * Supplies P2PVehiclePayoutFundsViewModel.Factory instances through Dagger's Factory interface
 * from five providers: a SavedStateRegistryOwner, P2PVehiclePayoutFundsUseCase,
 * GetDaltaDorUseCase, CyvaZaTracker and User. The constructor only stores the providers, and
 * nothing is resolved until get. get pulls one value from each provider and hands them to
 * newInstance. create wires this class from providers, while newInstance builds the Factory
 * directly from instances already in hand.
 */
package fr.ixvator.features.cyvaza.ui.payout.confirmation;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.features.cyvaza.tracking.CyvaZaTracker;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.transaction.P2PVehiclePayoutFundsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PVehiclePayoutFundsViewModel_Factory_Factory implements Factory<P2PVehiclePayoutFundsViewModel.Factory> {
  /**
   * The Factory receives whichever saved-state owner this provider returns at the time get runs.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<P2PVehiclePayoutFundsUseCase> payoutFundsUseCaseProvider;

  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  private final Provider<CyvaZaTracker> trackerProvider;

  private final Provider<User> userProvider;

  public P2PVehiclePayoutFundsViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<P2PVehiclePayoutFundsUseCase> payoutFundsUseCaseProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<CyvaZaTracker> trackerProvider, Provider<User> userProvider) {
    // Assignments only, with no provider called here, so a failing binding shows up at get rather
    // than at construction.
    this.ownerProvider = ownerProvider;
    this.payoutFundsUseCaseProvider = payoutFundsUseCaseProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public P2PVehiclePayoutFundsViewModel.Factory get() {
    // The five providers are called once each per get, left to right in field order. If one
    // throws, the later ones are not called and no Factory is returned.
    return newInstance(ownerProvider.get(), payoutFundsUseCaseProvider.get(), getDaltaDorUseCaseProvider.get(), trackerProvider.get(), userProvider.get());
  }

  public static P2PVehiclePayoutFundsViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<P2PVehiclePayoutFundsUseCase> payoutFundsUseCaseProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<CyvaZaTracker> trackerProvider, Provider<User> userProvider) {
    return new P2PVehiclePayoutFundsViewModel_Factory_Factory(ownerProvider, payoutFundsUseCaseProvider, getDaltaDorUseCaseProvider, trackerProvider, userProvider);
  }

  public static P2PVehiclePayoutFundsViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      P2PVehiclePayoutFundsUseCase payoutFundsUseCase,
      GetDaltaDorUseCase getDaltaDorUseCase,
      CyvaZaTracker tracker, User user) {
    // The five values go to the Factory constructor by position and unchanged. Adding a dependency
    // means extending the fields, constructor, create, get and this method together.
    return new P2PVehiclePayoutFundsViewModel.Factory(owner, payoutFundsUseCase, getDaltaDorUseCase, tracker, user);
  }
}
