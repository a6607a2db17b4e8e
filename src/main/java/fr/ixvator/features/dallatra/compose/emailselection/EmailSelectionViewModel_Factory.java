/*
 * Builds EmailSelectionViewModel instances for the dependency graph from four providers: a
 * SavedStateHandle, two credential use cases and an EmailCheckerHandler. get resolves each
 * provider and passes the values to newInstance, which calls the constructor. create is the static
 * entry that generated components use to wire the providers in.
 */
package fr.ixvator.features.dallatra.compose.emailselection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.credentials.CredentialsUseCase;
import fr.ixvator.usecases.credentialspart.CredentialsPartUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailSelectionViewModel_Factory implements Factory<EmailSelectionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public final Provider<CredentialsPartUseCase> credentialsPartUseCaseProvider;

  public final Provider<EmailCheckerHandler> emailCheckerHandlerProvider;

  public EmailSelectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<CredentialsPartUseCase> credentialsPartUseCaseProvider,
      Provider<EmailCheckerHandler> emailCheckerHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.credentialsPartUseCaseProvider = credentialsPartUseCaseProvider;
    this.emailCheckerHandlerProvider = emailCheckerHandlerProvider;
  }

  @Override
  public EmailSelectionViewModel get() {
    // Providers are resolved in constructor-parameter order on each call, so every get builds a
    // new view model; the argument order here must match the constructor signature or the build
    // fails.
    return newInstance(savedStateHandleProvider.get(), credentialsUseCaseProvider.get(), credentialsPartUseCaseProvider.get(), emailCheckerHandlerProvider.get());
  }

  public static EmailSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<CredentialsPartUseCase> credentialsPartUseCaseProvider,
      Provider<EmailCheckerHandler> emailCheckerHandlerProvider) {
    return new EmailSelectionViewModel_Factory(savedStateHandleProvider, credentialsUseCaseProvider, credentialsPartUseCaseProvider, emailCheckerHandlerProvider);
  }

  /**
   * Static so a caller that already holds the four dependencies can build the view model without
   * going through providers.
   */
  public static EmailSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      CredentialsUseCase credentialsUseCase, CredentialsPartUseCase credentialsPartUseCase,
      EmailCheckerHandler emailChecker) {
    return new EmailSelectionViewModel(savedStateHandle, credentialsUseCase, credentialsPartUseCase, emailChecker);
  }
}
