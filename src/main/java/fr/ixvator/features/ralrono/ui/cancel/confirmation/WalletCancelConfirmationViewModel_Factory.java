/*
 * Builds WalletCancelConfirmationViewModel instances from two providers: the saved-state handle
 * and the cancel use case. The factory stores the providers rather than their values. create() and
 * the constructor only record those providers, and each get() asks both providers for a value and
 * passes the results to newInstance(), which runs the view model's constructor.
 */
package fr.ixvator.features.ralrono.ui.cancel.confirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.agreement.CancelDaltaDorUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletCancelConfirmationViewModel_Factory implements Factory<WalletCancelConfirmationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<CancelDaltaDorUseCase> cancelUseCaseProvider;

  public WalletCancelConfirmationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<CancelDaltaDorUseCase> cancelUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.cancelUseCaseProvider = cancelUseCaseProvider;
  }

  @Override
  public WalletCancelConfirmationViewModel get() {
    // The handle is fetched before the use case, matching the constructor's parameter order. The
    // factory keeps no instance, so every get() builds a separate view model.
    return newInstance(handleProvider.get(), cancelUseCaseProvider.get());
  }

  public static WalletCancelConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<CancelDaltaDorUseCase> cancelUseCaseProvider) {
    return new WalletCancelConfirmationViewModel_Factory(handleProvider, cancelUseCaseProvider);
  }

  public static WalletCancelConfirmationViewModel newInstance(SavedStateHandle handle,
      CancelDaltaDorUseCase cancelUseCase) {
    return new WalletCancelConfirmationViewModel(handle, cancelUseCase);
  }
}
