/*
 * Builds UpdateUserAccountUseCaseImpl for Dagger from an AccountUseCase and a UserRepository, each
 * held as a provider. The get method resolves them, account use case first, and newInstance passes
 * them to the constructor in that order.
 */
package fr.ixvator.usecases.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.accountusecase.AccountUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserAccountUseCaseImpl_Factory implements Factory<UpdateUserAccountUseCaseImpl> {
  /**
   * Comes first here, unlike the phone-number and username factories, which put the repository
   * first; the order follows this use case's constructor.
   */
  public final Provider<AccountUseCase> accountUseCaseProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public UpdateUserAccountUseCaseImpl_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call resolves both providers anew and returns a freshly built use case.
   */
  @Override
  public UpdateUserAccountUseCaseImpl get() {
    return newInstance(accountUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateUserAccountUseCaseImpl_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateUserAccountUseCaseImpl_Factory(accountUseCaseProvider, userRepositoryProvider);
  }

  public static UpdateUserAccountUseCaseImpl newInstance(AccountUseCase accountUseCase,
      UserRepository userRepository) {
    return new UpdateUserAccountUseCaseImpl(accountUseCase, userRepository);
  }
}
