/*
 * Supplies AccountBlockedNewPasswordViewModel objects to Dagger. The factory keeps one Provider
 * for each constructor argument. Each get() pulls a SavedStateHandle and a ForgotPasswordUseCase
 * from those providers and passes both to newInstance, which calls the view model constructor.
 * create() builds the factory from two providers, and newInstance serves callers that already hold
 * resolved arguments. Nothing is cached here, so every get() returns a new view model.
 */
package fr.ixvator.features.login.viewmodels;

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
    "rawtypes"
})
public final class AccountBlockedNewPasswordViewModel_Factory implements Factory<AccountBlockedNewPasswordViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public AccountBlockedNewPasswordViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  @Override
  public AccountBlockedNewPasswordViewModel get() {
    // Arguments are fetched in constructor order on every call. Whether two calls share the same
    // handle or use case depends only on how those providers are scoped.
    return newInstance(savedStateHandleProvider.get(), forgotPasswordUseCaseProvider.get());
  }

  public static AccountBlockedNewPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    return new AccountBlockedNewPasswordViewModel_Factory(savedStateHandleProvider, forgotPasswordUseCaseProvider);
  }

  public static AccountBlockedNewPasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      ForgotPasswordUseCase forgotPasswordUseCase) {
    return new AccountBlockedNewPasswordViewModel(savedStateHandle, forgotPasswordUseCase);
  }
}
