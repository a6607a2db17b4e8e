/*
 * Builds UsernameSelectionViewModel instances from six providers: saved state, the token provider,
 * the username validator, the credentials use case, the credentials-part use case and the
 * authorize-and-store-tokens use case. create wraps them once. get draws one value from each, in
 * constructor order, and passes them to newInstance, the only call to the constructor. Adding or
 * reordering a constructor parameter means changing the fields, both parameter lists, get and
 * newInstance together.
 */
package fr.ixvator.features.dallatra.compose.usernameselection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.usecases.authorizer.AuthorizeAndStoreTokensUseCase;
import fr.ixvator.usecases.credentials.CredentialsUseCase;
import fr.ixvator.usecases.credentialspart.CredentialsPartUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsernameSelectionViewModel_Factory implements Factory<UsernameSelectionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This field holds the Provider wrapping TokenProvider, not a TokenProvider itself. get calls
   * tokenProvider.get() to obtain the instance.
   */
  public final Provider<TokenProvider> tokenProvider;

  /**
   * UsernameSelectionModule_ProvideUsernameValidatorFactory exposes UsernameSelectionModule's
   * provideUsernameValidator as a Factory of this type.
   */
  public final Provider<UsernameValidator> usernameValidatorProvider;

  public final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public final Provider<CredentialsPartUseCase> credentialsPartUseCaseProvider;

  public final Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider;

  public UsernameSelectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<UsernameValidator> usernameValidatorProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<CredentialsPartUseCase> credentialsPartUseCaseProvider,
      Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.tokenProvider = tokenProvider;
    this.usernameValidatorProvider = usernameValidatorProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.credentialsPartUseCaseProvider = credentialsPartUseCaseProvider;
    this.authorizeAndStoreTokensUseCaseProvider = authorizeAndStoreTokensUseCaseProvider;
  }

  @Override
  public UsernameSelectionViewModel get() {
    // The six providers are read on every call, in the same order as the constructor parameters.
    // If any provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), tokenProvider.get(), usernameValidatorProvider.get(), credentialsUseCaseProvider.get(), credentialsPartUseCaseProvider.get(), authorizeAndStoreTokensUseCaseProvider.get());
  }

  public static UsernameSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<UsernameValidator> usernameValidatorProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<CredentialsPartUseCase> credentialsPartUseCaseProvider,
      Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider) {
    return new UsernameSelectionViewModel_Factory(savedStateHandleProvider, tokenProvider, usernameValidatorProvider, credentialsUseCaseProvider, credentialsPartUseCaseProvider, authorizeAndStoreTokensUseCaseProvider);
  }

  /**
   * Static entry that skips the providers, for callers already holding all six dependencies. Its
   * parameters must follow the same order as the view model's constructor.
   */
  public static UsernameSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      TokenProvider tokenProvider, UsernameValidator usernameValidator,
      CredentialsUseCase credentialsUseCase, CredentialsPartUseCase credentialsPartUseCase,
      AuthorizeAndStoreTokensUseCase authorizeAndStoreTokensUseCase) {
    return new UsernameSelectionViewModel(savedStateHandle, tokenProvider, usernameValidator, credentialsUseCase, credentialsPartUseCase, authorizeAndStoreTokensUseCase);
  }
}
