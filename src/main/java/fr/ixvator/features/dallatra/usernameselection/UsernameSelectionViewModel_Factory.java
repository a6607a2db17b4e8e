/*
 * Builds UsernameSelectionViewModel for Dagger from six providers: the SavedStateHandle, a
 * TokenProvider, the UsernameValidator, CredentialsUseCase, CredentialsPartUseCase and
 * AuthorizeAndStoreTokensUseCase. The constructor and create() only keep the providers. get()
 * reads each provider once and passes the values to newInstance, which calls the ViewModel
 * constructor in the same order.
 */
package fr.ixvator.features.dallatra.usernameselection;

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

/**
 * The qualifier metadata is empty, so no constructor parameter is qualified and each type is
 * resolved from its plain binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsernameSelectionViewModel_Factory implements Factory<UsernameSelectionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it still holds a
   * Provider<TokenProvider> and is read on each get().
   */
  public final Provider<TokenProvider> tokenProvider;

  /**
   * UsernameSelectionModule is installed in ViewModelComponent and provides a UsernameValidator,
   * which is the type this provider yields.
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
    // All six providers are read again on each call, so every get() builds a separate ViewModel
    // from whatever values the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), tokenProvider.get(), usernameValidatorProvider.get(), credentialsUseCaseProvider.get(), credentialsPartUseCaseProvider.get(), authorizeAndStoreTokensUseCaseProvider.get());
  }

  /**
   * Only wraps the providers, and nothing is resolved until get() is called.
   */
  public static UsernameSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<TokenProvider> tokenProvider,
      Provider<UsernameValidator> usernameValidatorProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<CredentialsPartUseCase> credentialsPartUseCaseProvider,
      Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider) {
    return new UsernameSelectionViewModel_Factory(savedStateHandleProvider, tokenProvider, usernameValidatorProvider, credentialsUseCaseProvider, credentialsPartUseCaseProvider, authorizeAndStoreTokensUseCaseProvider);
  }

  /**
   * Builds the ViewModel straight from ready values; the argument order matches the constructor's
   * parameter order.
   */
  public static UsernameSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      TokenProvider tokenProvider, UsernameValidator usernameValidator,
      CredentialsUseCase credentialsUseCase, CredentialsPartUseCase credentialsPartUseCase,
      AuthorizeAndStoreTokensUseCase authorizeAndStoreTokensUseCase) {
    return new UsernameSelectionViewModel(savedStateHandle, tokenProvider, usernameValidator, credentialsUseCase, credentialsPartUseCase, authorizeAndStoreTokensUseCase);
  }
}
