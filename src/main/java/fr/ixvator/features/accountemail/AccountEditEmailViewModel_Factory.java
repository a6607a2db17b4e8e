/*
 * Builds AccountEditEmailViewModel instances from four providers: a SavedStateHandle, the
 * change-email and email-validation use cases, and a User. get calls each provider's get on every
 * call and passes the results to newInstance, the only place here that calls the view model
 * constructor. create is a static shortcut for the constructor that takes the same four providers.
 */
package fr.ixvator.features.accountemail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.usecases.accountusecase.ChangeEmailUseCase;
import fr.ixvator.usecases.accountusecase.EmailValidUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountEditEmailViewModel_Factory implements Factory<AccountEditEmailViewModel> {
  /**
   * Providers are stored rather than their values, so no dependency is obtained until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

  private final Provider<EmailValidUseCase> emailValidUseCaseProvider;

  private final Provider<User> userProvider;

  public AccountEditEmailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<EmailValidUseCase> emailValidUseCaseProvider, Provider<User> userProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
    this.emailValidUseCaseProvider = emailValidUseCaseProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AccountEditEmailViewModel get() {
    // Arguments are fetched in constructor order, so a change to the view model's constructor
    // signature means updating this call, newInstance and create together.
    return newInstance(savedStateHandleProvider.get(), changeEmailUseCaseProvider.get(), emailValidUseCaseProvider.get(), userProvider.get());
  }

  public static AccountEditEmailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<EmailValidUseCase> emailValidUseCaseProvider, Provider<User> userProvider) {
    return new AccountEditEmailViewModel_Factory(savedStateHandleProvider, changeEmailUseCaseProvider, emailValidUseCaseProvider, userProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build the view model without
   * any providers.
   */
  public static AccountEditEmailViewModel newInstance(SavedStateHandle savedStateHandle,
      ChangeEmailUseCase changeEmailUseCase, EmailValidUseCase emailValidUseCase, User user) {
    return new AccountEditEmailViewModel(savedStateHandle, changeEmailUseCase, emailValidUseCase, user);
  }
}
