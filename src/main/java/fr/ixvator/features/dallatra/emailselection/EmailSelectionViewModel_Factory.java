/*
 * Builds EmailSelectionViewModel from three dependencies: the SavedStateHandle, the
 * CredentialsPartUseCase and the EmailCheckerHandler. Unlike the login-state factories, this one
 * resolves every dependency with get() before construction. The view model therefore receives
 * concrete objects and never holds the providers.
 */
package fr.ixvator.features.dallatra.emailselection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.credentialspart.CredentialsPartUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailSelectionViewModel_Factory implements Factory<EmailSelectionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CredentialsPartUseCase> credentialsPartUseCaseProvider;

  public final Provider<EmailCheckerHandler> emailCheckerHandlerProvider;

  public EmailSelectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsPartUseCase> credentialsPartUseCaseProvider,
      Provider<EmailCheckerHandler> emailCheckerHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.credentialsPartUseCaseProvider = credentialsPartUseCaseProvider;
    this.emailCheckerHandlerProvider = emailCheckerHandlerProvider;
  }

  @Override
  public EmailSelectionViewModel get() {
    // Providers are read in constructor-argument order, and each get() produces a new view model,
    // so any sharing of these dependencies between instances depends on the scope of their
    // bindings.
    return newInstance(savedStateHandleProvider.get(), credentialsPartUseCaseProvider.get(), emailCheckerHandlerProvider.get());
  }

  public static EmailSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsPartUseCase> credentialsPartUseCaseProvider,
      Provider<EmailCheckerHandler> emailCheckerHandlerProvider) {
    return new EmailSelectionViewModel_Factory(savedStateHandleProvider, credentialsPartUseCaseProvider, emailCheckerHandlerProvider);
  }

  public static EmailSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      CredentialsPartUseCase credentialsPartUseCase, EmailCheckerHandler emailCheckerHandler) {
    // newInstance is static so a component can build the view model directly from already-resolved
    // arguments, without a factory object.
    return new EmailSelectionViewModel(savedStateHandle, credentialsPartUseCase, emailCheckerHandler);
  }
}
