/*
 * Produces AccountEditEmailViewModel.Factory objects rather than view models, passing each one a
 * SavedStateRegistryOwner, both account use cases and a UserRepository. Unlike
 * AccountEditEmailViewModel_Factory, which is handed a SavedStateHandle and a User, this class
 * passes an owner and a repository. get resolves all four providers and delegates to newInstance,
 * the only place here that calls the Factory constructor.
 */
package fr.ixvator.features.accountemail;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.accountusecase.ChangeEmailUseCase;
import fr.ixvator.usecases.accountusecase.EmailValidUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountEditEmailViewModel_Factory_Factory implements Factory<AccountEditEmailViewModel.Factory> {
  /**
   * Supplies the saved-state owner handed to each Factory; nothing is resolved until get is
   * called.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

  private final Provider<EmailValidUseCase> emailValidUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AccountEditEmailViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<EmailValidUseCase> emailValidUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.ownerProvider = ownerProvider;
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
    this.emailValidUseCaseProvider = emailValidUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AccountEditEmailViewModel.Factory get() {
    // Each call builds a new Factory from whatever the four providers return at that moment.
    return newInstance(ownerProvider.get(), changeEmailUseCaseProvider.get(), emailValidUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static AccountEditEmailViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<EmailValidUseCase> emailValidUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountEditEmailViewModel_Factory_Factory(ownerProvider, changeEmailUseCaseProvider, emailValidUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Static, so code that already holds the owner, use cases and repository can build a Factory
   * without wrapping them in providers.
   */
  public static AccountEditEmailViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      ChangeEmailUseCase changeEmailUseCase, EmailValidUseCase emailValidUseCase,
      UserRepository userRepository) {
    return new AccountEditEmailViewModel.Factory(owner, changeEmailUseCase, emailValidUseCase, userRepository);
  }
}
