/*
 * Builds WalletIbanViewModel.Factory objects for Dagger from five providers: a
 * SavedStateRegistryOwner, wallet and user lookup use cases, a RemoteConfigRepository and a
 * P2PVehicleTracker. The constructor and create only store the providers. On each get, every
 * provider is queried once, and newInstance hands the values to the Factory constructor in the
 * declared parameter order.
 */
package fr.ixvator.daltador.ui.wallet.iban;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.domains.wallet.GetWalletUseCase;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletIbanViewModel_Factory_Factory implements Factory<WalletIbanViewModel.Factory> {
  /**
   * The owner comes through a provider like the use cases do, so each Factory is tied to whichever
   * SavedStateRegistryOwner this provider returns at the moment get runs.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetWalletUseCase> getWalletUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public WalletIbanViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetWalletUseCase> getWalletUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.getWalletUseCaseProvider = getWalletUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WalletIbanViewModel.Factory get() {
    // The providers are queried in constructor order: owner, wallet, user, remote config, tracker.
    // This builds a new Factory on every call and caches nothing.
    return newInstance(ownerProvider.get(), getWalletUseCaseProvider.get(), getUserUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), trackerProvider.get());
  }

  public static WalletIbanViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetWalletUseCase> getWalletUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new WalletIbanViewModel_Factory_Factory(ownerProvider, getWalletUseCaseProvider, getUserUseCaseProvider, remoteConfigRepositoryProvider, trackerProvider);
  }

  /**
   * Because this method is static, a Factory can be built from instances already in hand. The five
   * arguments pass straight to the constructor with no checks, in the same order as the
   * parameters.
   */
  public static WalletIbanViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetWalletUseCase getWalletUseCase, GetUserUseCase getUserUseCase,
      RemoteConfigRepository remoteConfigRepository, P2PVehicleTracker tracker) {
    return new WalletIbanViewModel.Factory(owner, getWalletUseCase, getUserUseCase, remoteConfigRepository, tracker);
  }
}
