/*
 * Builds PasswordSelectionViewModel for Dagger from two providers, one for the SavedStateHandle
 * and one for CredentialsUseCase. The constructor and create() only store the providers. Each
 * get() pulls a value from both and passes them to newInstance, which calls the ViewModel
 * constructor.
 */
package fr.ixvator.features.dallatra.passwordselection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.credentials.CredentialsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordSelectionViewModel_Factory implements Factory<PasswordSelectionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public PasswordSelectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public PasswordSelectionViewModel get() {
    // Both providers are read on every call, so each get() returns a new ViewModel; whether its
    // dependencies are also new depends on how the providers are scoped.
    return newInstance(savedStateHandleProvider.get(), credentialsUseCaseProvider.get());
  }

  public static PasswordSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new PasswordSelectionViewModel_Factory(savedStateHandleProvider, credentialsUseCaseProvider);
  }

  /**
   * Builds the ViewModel straight from values the caller already holds, without going through
   * providers; the arguments follow the constructor's order.
   */
  public static PasswordSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      CredentialsUseCase credentialsUseCase) {
    return new PasswordSelectionViewModel(savedStateHandle, credentialsUseCase);
  }
}
