/*
 * Builds DeleteAccountViewModel instances for Dagger. It holds one Provider per constructor
 * dependency and pulls a fresh value from each one whenever get is called. Dagger wires the
 * providers once, through create or the constructor. newInstance is the single place that calls
 * the view model constructor, so get and any direct caller build it the same way.
 */
package fr.ixvator.features.deleteaccount;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.checkaccountdeletionwarnings.CheckAccountDeletionWarningsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.accountdeletionusecase.AccountDeletionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountDeletionUseCase> accountDeletionUseCaseProvider;

  public final Provider<CheckAccountDeletionWarningsUseCase> checkAccountDeletionWarningsUseCaseProvider;

  public DeleteAccountViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountDeletionUseCase> accountDeletionUseCaseProvider,
      Provider<CheckAccountDeletionWarningsUseCase> checkAccountDeletionWarningsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountDeletionUseCaseProvider = accountDeletionUseCaseProvider;
    this.checkAccountDeletionWarningsUseCaseProvider = checkAccountDeletionWarningsUseCaseProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Each call asks all three providers again, so the view model receives whatever they return at
    // that moment. The arguments follow constructor order: saved state, then the deletion use
    // case, then the warnings check use case.
    return newInstance(savedStateHandleProvider.get(), accountDeletionUseCaseProvider.get(), checkAccountDeletionWarningsUseCaseProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountDeletionUseCase> accountDeletionUseCaseProvider,
      Provider<CheckAccountDeletionWarningsUseCase> checkAccountDeletionWarningsUseCaseProvider) {
    return new DeleteAccountViewModel_Factory(savedStateHandleProvider, accountDeletionUseCaseProvider, checkAccountDeletionWarningsUseCaseProvider);
  }

  // This method is static, so component code that has already resolved the three values can build
  // the view model without holding a factory instance.
  public static DeleteAccountViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountDeletionUseCase accountDeletionUseCase,
      CheckAccountDeletionWarningsUseCase checkAccountDeletionWarningsUseCase) {
    return new DeleteAccountViewModel(savedStateHandle, accountDeletionUseCase, checkAccountDeletionWarningsUseCase);
  }
}
