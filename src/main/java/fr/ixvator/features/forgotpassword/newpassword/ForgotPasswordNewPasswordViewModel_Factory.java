/*
 * Creates ForgotPasswordNewPasswordViewModel instances from two providers, the saved-state handle
 * and the forgot-password use case. get() resolves both and passes them to newInstance, the one
 * place in this factory that calls the constructor, so graph and manual construction pass the same
 * arguments in the same order. Unlike the email step's factory, no tracker is injected here.
 */
package fr.ixvator.features.forgotpassword.newpassword;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.forgotpassword.ForgotPasswordUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordNewPasswordViewModel_Factory implements Factory<ForgotPasswordNewPasswordViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public ForgotPasswordNewPasswordViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  @Override
  public ForgotPasswordNewPasswordViewModel get() {
    // Each call resolves both providers again and yields a new view model; nothing is cached in
    // this factory.
    return newInstance(savedStateHandleProvider.get(), forgotPasswordUseCaseProvider.get());
  }

  public static ForgotPasswordNewPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    return new ForgotPasswordNewPasswordViewModel_Factory(savedStateHandleProvider, forgotPasswordUseCaseProvider);
  }

  // Takes already resolved values; no provider lookup happens here.
  public static ForgotPasswordNewPasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      ForgotPasswordUseCase forgotPasswordUseCase) {
    return new ForgotPasswordNewPasswordViewModel(savedStateHandle, forgotPasswordUseCase);
  }
}
