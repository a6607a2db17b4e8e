/*
 * Builds ForgotPasswordNewPasswordFragmentViewModel instances from two providers: saved state and
 * the forgot-password use case. get fetches both values on each call and hands them to
 * newInstance, producing a new view model every time. create wraps the constructor, and
 * newInstance builds directly from values already in hand.
 */
package fr.ixvator.features.forgotpassword.viewmodels;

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
public final class ForgotPasswordNewPasswordFragmentViewModel_Factory implements Factory<ForgotPasswordNewPasswordFragmentViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public ForgotPasswordNewPasswordFragmentViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  @Override
  public ForgotPasswordNewPasswordFragmentViewModel get() {
    // handleProvider is read before forgotPasswordUseCaseProvider, matching the constructor's
    // parameter order. Neither value is checked for null before it reaches the constructor.
    return newInstance(handleProvider.get(), forgotPasswordUseCaseProvider.get());
  }

  public static ForgotPasswordNewPasswordFragmentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    return new ForgotPasswordNewPasswordFragmentViewModel_Factory(handleProvider, forgotPasswordUseCaseProvider);
  }

  public static ForgotPasswordNewPasswordFragmentViewModel newInstance(SavedStateHandle handle,
      ForgotPasswordUseCase forgotPasswordUseCase) {
    return new ForgotPasswordNewPasswordFragmentViewModel(handle, forgotPasswordUseCase);
  }
}
