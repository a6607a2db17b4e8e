/*
 * Builds WalletIbanViewModel.Factory objects for Dagger from five providers: a
 * SavedStateRegistryOwner, a GetWalletUseCase, a GetUserUseCase, a RemoteConfigRepository and a
 * WalletTracker. The constructor or create stores the providers. On each call, get resolves every
 * provider and passes the results to newInstance, which calls the Factory constructor with them in
 * the same order.
 */
package fr.ixvator.features.ralrono.ui.iban;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.features.ralrono.tracking.WalletTracker;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.domains.wallet.GetWalletUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletIbanViewModel_Factory_Factory implements Factory<WalletIbanViewModel.Factory> {
  // The SavedStateRegistryOwner comes through a provider like the other dependencies, so the new
  // Factory receives whichever owner the provider supplies at the moment get runs.
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetWalletUseCase> getWalletUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<WalletTracker> trackerProvider;

  public WalletIbanViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetWalletUseCase> getWalletUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<WalletTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.getWalletUseCaseProvider = getWalletUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WalletIbanViewModel.Factory get() {
    // Arguments are evaluated left to right, so the owner is fetched first and the tracker last.
    // Each call yields a distinct Factory because newInstance always constructs one.
    return newInstance(ownerProvider.get(), getWalletUseCaseProvider.get(), getUserUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), trackerProvider.get());
  }

  public static WalletIbanViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetWalletUseCase> getWalletUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<WalletTracker> trackerProvider) {
    return new WalletIbanViewModel_Factory_Factory(ownerProvider, getWalletUseCaseProvider, getUserUseCaseProvider, remoteConfigRepositoryProvider, trackerProvider);
  }

  // Parameter order must match the Factory constructor exactly: owner, wallet use case, user use
  // case, remote config, tracker. Swapping two parameters of different types would not compile, so
  // only the order of same-typed values is at risk.
  public static WalletIbanViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetWalletUseCase getWalletUseCase, GetUserUseCase getUserUseCase,
      RemoteConfigRepository remoteConfigRepository, WalletTracker tracker) {
    return new WalletIbanViewModel.Factory(owner, getWalletUseCase, getUserUseCase, remoteConfigRepository, tracker);
  }
}
