/*
 * Stores five providers at construction and resolves all of them on each get call, then passes
 * them with the caller's handle to newInstance. The Impl counterpart exposes get through the view
 * model's Factory interface. The static create builds the factory, and newInstance builds a view
 * model directly from resolved dependencies.
 */
package fr.ixvator.features.dallatra.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.usecases.accountcreation.CreateAccountWithCodeUseCase;
import fr.ixvator.usecases.accountcreation.ValidateAccountCreationUseCase;
import fr.ixvator.usecases.authentication.AuthenticationUseCase;
import fr.ixvator.usecases.authorizer.AuthorizeAndStoreTokensUseCase;

import javax.inject.Provider;

/**
 * Assisted factory for DallaTraSplitProcessViewModel. It injects five dependencies, and
 * the SavedStateHandle comes from the caller. Unlike the personal-data factory, it takes
 * AuthenticationUseCase and no tracker or email validator.
 */
@DaggerGenerated
public final class DallaTraSplitProcessViewModel_Factory {
  private final Provider<CreateAccountWithCodeUseCase> createAccountWithCodeUseCaseProvider;

  private final Provider<ValidateAccountCreationUseCase> validateAccountCreationUseCaseProvider;

  private final Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  /**
   * Like the other fields, this is a Provider, despite the name, and is only resolved inside get.
   */
  private final Provider<TokenProvider> tokenProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency
   * objects.
   */
  public DallaTraSplitProcessViewModel_Factory(
      Provider<CreateAccountWithCodeUseCase> createAccountWithCodeUseCaseProvider,
      Provider<ValidateAccountCreationUseCase> validateAccountCreationUseCaseProvider,
      Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<TokenProvider> tokenProvider) {
    this.createAccountWithCodeUseCaseProvider = createAccountWithCodeUseCaseProvider;
    this.validateAccountCreationUseCaseProvider = validateAccountCreationUseCaseProvider;
    this.authorizeAndStoreTokensUseCaseProvider = authorizeAndStoreTokensUseCaseProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.tokenProvider = tokenProvider;
  }

  public DallaTraSplitProcessViewModel get(SavedStateHandle handle) {
    // Every call invokes get on each of the five providers in field order, so unscoped bindings
    // give each view model fresh objects. If any provider throws, no view model is built.
    return newInstance(handle, createAccountWithCodeUseCaseProvider.get(), validateAccountCreationUseCaseProvider.get(), authorizeAndStoreTokensUseCaseProvider.get(), authenticationUseCaseProvider.get(), tokenProvider.get());
  }

  /**
   * Builds a factory from the same five providers as the constructor, so wiring code can get one
   * without calling new.
   */
  public static DallaTraSplitProcessViewModel_Factory create(
      Provider<CreateAccountWithCodeUseCase> createAccountWithCodeUseCaseProvider,
      Provider<ValidateAccountCreationUseCase> validateAccountCreationUseCaseProvider,
      Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<TokenProvider> tokenProvider) {
    return new DallaTraSplitProcessViewModel_Factory(createAccountWithCodeUseCaseProvider, validateAccountCreationUseCaseProvider, authorizeAndStoreTokensUseCaseProvider, authenticationUseCaseProvider, tokenProvider);
  }

  /**
   * Arguments follow the view model constructor's order: handle, account creation, creation
   * validation, token authorization, authentication and then token provider.
   */
  public static DallaTraSplitProcessViewModel newInstance(SavedStateHandle handle,
      CreateAccountWithCodeUseCase createAccountWithCodeUseCase,
      ValidateAccountCreationUseCase validateAccountCreationUseCase,
      AuthorizeAndStoreTokensUseCase authorizeAndStoreTokensUseCase,
      AuthenticationUseCase authenticationUseCase, TokenProvider tokenProvider) {
    return new DallaTraSplitProcessViewModel(handle, createAccountWithCodeUseCase, validateAccountCreationUseCase, authorizeAndStoreTokensUseCase, authenticationUseCase, tokenProvider);
  }
}
