/*
 * Builds AccountBlockedNewPasswordViewModel objects from a SavedStateHandle and a
 * ForgotPasswordUseCase. The two providers are stored once. get reads both and passes them to
 * newInstance, which calls the view model's constructor.
 */
package fr.ixvator.features.login.accountblockednewpassword;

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
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public AccountBlockedNewPasswordViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  // Each call reads both providers in constructor-parameter order and returns a new view model;
  // nothing is cached here.
  @Override
  public AccountBlockedNewPasswordViewModel get() {
    return newInstance(savedStateHandleProvider.get(), forgotPasswordUseCaseProvider.get());
  }

  // Only wraps the two providers and does not call them, so a failing provider surfaces later, in
  // get.
  public static AccountBlockedNewPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    return new AccountBlockedNewPasswordViewModel_Factory(savedStateHandleProvider, forgotPasswordUseCaseProvider);
  }

  // Lets callers build the view model from ready values without providers. No argument is checked
  // for null before it reaches the constructor.
  public static AccountBlockedNewPasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      ForgotPasswordUseCase forgotPasswordUseCase) {
    return new AccountBlockedNewPasswordViewModel(savedStateHandle, forgotPasswordUseCase);
  }
}
