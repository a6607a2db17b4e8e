/*
 * Creates AccountBlockedNewPasswordViewModel instances from a SavedStateHandle and a
 * ForgotPasswordUseCase. The factory keeps only the two providers. Each get() call resolves both
 * providers at that moment and hands the results to newInstance, so every call constructs a new
 * ViewModel.
 */
package fr.ixvator.features.login.compose.accountblockednewpassword;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.forgotpassword.ForgotPasswordUseCase;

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
public final class AccountBlockedNewPasswordViewModel_Factory implements Factory<AccountBlockedNewPasswordViewModel> {
  // Supplies the saved-state handle, passed first to match the ViewModel constructor's argument
  // order.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public AccountBlockedNewPasswordViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  @Override
  public AccountBlockedNewPasswordViewModel get() {
    // Both dependencies are fetched here, at call time, not when the factory is built, so each
    // ViewModel gets whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), forgotPasswordUseCaseProvider.get());
  }

  public static AccountBlockedNewPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    return new AccountBlockedNewPasswordViewModel_Factory(savedStateHandleProvider, forgotPasswordUseCaseProvider);
  }

  // Builds the ViewModel directly from already-resolved dependencies, without going through
  // providers.
  public static AccountBlockedNewPasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      ForgotPasswordUseCase forgotPasswordUseCase) {
    return new AccountBlockedNewPasswordViewModel(savedStateHandle, forgotPasswordUseCase);
  }
}
