/*
 * Builds WalletIbanViewModel instances from four providers held since construction. get() asks
 * each provider for a value in constructor order (saved state, wallet use case, user use case,
 * tracker) and passes the values to newInstance, which only calls the constructor. create does the
 * same as the public constructor, and newInstance lets a caller that already has the dependencies
 * skip the providers entirely.
 */
package fr.ixvator.features.ralrono.ui.iban;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.wallet.GetWalletUseCase;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletIbanViewModel_Factory implements Factory<WalletIbanViewModel> {
  // Read again on every get(), so each view model receives whatever handle the provider returns at
  // that moment rather than one fixed at construction.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetWalletUseCase> getWalletUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public WalletIbanViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetWalletUseCase> getWalletUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getWalletUseCaseProvider = getWalletUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WalletIbanViewModel get() {
    // Nothing is cached here, so two calls give two separate view models; if any provider throws,
    // the providers after it are not asked and no instance is made.
    return newInstance(savedStateHandleProvider.get(), getWalletUseCaseProvider.get(), getUserUseCaseProvider.get(), trackerProvider.get());
  }

  public static WalletIbanViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetWalletUseCase> getWalletUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new WalletIbanViewModel_Factory(savedStateHandleProvider, getWalletUseCaseProvider, getUserUseCaseProvider, trackerProvider);
  }

  public static WalletIbanViewModel newInstance(SavedStateHandle savedStateHandle,
      GetWalletUseCase getWalletUseCase, GetUserUseCase getUserUseCase,
      P2PVehicleDomainTracker tracker) {
    return new WalletIbanViewModel(savedStateHandle, getWalletUseCase, getUserUseCase, tracker);
  }
}
