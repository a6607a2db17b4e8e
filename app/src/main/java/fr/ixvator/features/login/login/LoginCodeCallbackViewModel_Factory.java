/*
 * Builds a LoginCodeCallbackViewModel from a LoginUseCase and a SavedStateHandle for Dagger. The
 * container passes two providers to create or to the constructor. Each get() pulls one value from
 * each provider and passes them to newInstance, which calls the view model constructor. Nothing is
 * cached, so every get() returns a new view model.
 */
package fr.ixvator.features.login.login;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.login.LoginUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginCodeCallbackViewModel_Factory implements Factory<LoginCodeCallbackViewModel> {
  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoginCodeCallbackViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoginCodeCallbackViewModel get() {
    // Providers are read in constructor-parameter order, so a change to the view model's
    // constructor needs matching changes here and in newInstance.
    return newInstance(loginUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static LoginCodeCallbackViewModel_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoginCodeCallbackViewModel_Factory(loginUseCaseProvider, savedStateHandleProvider);
  }

  public static LoginCodeCallbackViewModel newInstance(LoginUseCase loginUseCase,
      SavedStateHandle savedStateHandle) {
    return new LoginCodeCallbackViewModel(loginUseCase, savedStateHandle);
  }
}
