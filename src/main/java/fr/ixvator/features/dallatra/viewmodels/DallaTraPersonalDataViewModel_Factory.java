/*
 * The constructor only stores the six providers. Each get call resolves all of them and passes the
 * results, together with the caller's handle, to newInstance. The Impl class exposes get through
 * the view model's Factory interface. The static create and newInstance methods let wiring code
 * build either a factory or a view model without holding an instance.
 */
package fr.ixvator.features.dallatra.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

import fr.ixvator.libraries.accountcore.tracking.AccountCreationTracker;
import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.usecases.accountcreation.CreateAccountWithCodeUseCase;
import fr.ixvator.usecases.accountcreation.ValidateAccountCreationUseCase;
import fr.ixvator.usecases.accountusecase.EmailValidUseCase;
import fr.ixvator.usecases.authorizer.AuthorizeAndStoreTokensUseCase;

import javax.inject.Provider;

/**
 * Assisted-injection factory for DallaTraPersonalDataViewModel. The SavedStateHandle is
 * passed in by the caller, and the six dependencies come from providers.
 */
@DaggerGenerated
public final class DallaTraPersonalDataViewModel_Factory {
  /**
   * This and the other provider fields stay unresolved until get runs.
   */
  private final Provider<EmailValidUseCase> emailValidUseCaseProvider;

  private final Provider<CreateAccountWithCodeUseCase> createAccountWithCodeUseCaseProvider;

  private final Provider<ValidateAccountCreationUseCase> validateAccountCreationUseCaseProvider;

  private final Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider;

  /**
   * Unlike its siblings, this field lacks the Provider suffix, yet it is still a Provider, and the
   * TokenProvider object comes only from calling get on it.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<AccountCreationTracker> accountCreationTrackerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency
   * objects.
   */
  public DallaTraPersonalDataViewModel_Factory(
      Provider<EmailValidUseCase> emailValidUseCaseProvider,
      Provider<CreateAccountWithCodeUseCase> createAccountWithCodeUseCaseProvider,
      Provider<ValidateAccountCreationUseCase> validateAccountCreationUseCaseProvider,
      Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<AccountCreationTracker> accountCreationTrackerProvider) {
    this.emailValidUseCaseProvider = emailValidUseCaseProvider;
    this.createAccountWithCodeUseCaseProvider = createAccountWithCodeUseCaseProvider;
    this.validateAccountCreationUseCaseProvider = validateAccountCreationUseCaseProvider;
    this.authorizeAndStoreTokensUseCaseProvider = authorizeAndStoreTokensUseCaseProvider;
    this.tokenProvider = tokenProvider;
    this.accountCreationTrackerProvider = accountCreationTrackerProvider;
  }

  /**
   * Every call invokes get on all six providers in the constructor's order. Unscoped bindings
   * therefore give each view model fresh objects while scoped ones are shared, and a provider that
   * throws stops creation before the view model's constructor runs.
   */
  public DallaTraPersonalDataViewModel get(SavedStateHandle handle) {
    return newInstance(handle, emailValidUseCaseProvider.get(), createAccountWithCodeUseCaseProvider.get(), validateAccountCreationUseCaseProvider.get(), authorizeAndStoreTokensUseCaseProvider.get(), tokenProvider.get(), accountCreationTrackerProvider.get());
  }

  /**
   * Builds a factory from the same six providers as the constructor, so wiring code can get one
   * without calling new.
   */
  public static DallaTraPersonalDataViewModel_Factory create(
      Provider<EmailValidUseCase> emailValidUseCaseProvider,
      Provider<CreateAccountWithCodeUseCase> createAccountWithCodeUseCaseProvider,
      Provider<ValidateAccountCreationUseCase> validateAccountCreationUseCaseProvider,
      Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<AccountCreationTracker> accountCreationTrackerProvider) {
    return new DallaTraPersonalDataViewModel_Factory(emailValidUseCaseProvider, createAccountWithCodeUseCaseProvider, validateAccountCreationUseCaseProvider, authorizeAndStoreTokensUseCaseProvider, tokenProvider, accountCreationTrackerProvider);
  }

  /**
   * Arguments must follow the view model constructor's order: handle, email check, account
   * creation, creation validation, token authorization, token provider and then tracker.
   */
  public static DallaTraPersonalDataViewModel newInstance(SavedStateHandle handle,
      EmailValidUseCase emailValidUseCase, CreateAccountWithCodeUseCase createAccountWithCodeUseCase,
      ValidateAccountCreationUseCase validateAccountCreationUseCase,
      AuthorizeAndStoreTokensUseCase authorizeAndStoreTokensUseCase, TokenProvider tokenProvider,
      AccountCreationTracker accountCreationTracker) {
    return new DallaTraPersonalDataViewModel(handle, emailValidUseCase, createAccountWithCodeUseCase, validateAccountCreationUseCase, authorizeAndStoreTokensUseCase, tokenProvider, accountCreationTracker);
  }
}
