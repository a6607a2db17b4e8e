/*
 * Supplies UserExtraInfoUseCaseImpl to Dagger from an AccountUseCase and a User. The get method
 * resolves the account use case immediately but passes the User provider itself into the use case.
 * When and how often a User is obtained is therefore decided inside UserExtraInfoUseCaseImpl.
 */
package fr.ixvator.usecases.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.usecases.accountusecase.AccountUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserExtraInfoUseCaseImpl_Factory implements Factory<UserExtraInfoUseCaseImpl> {
  public final Provider<AccountUseCase> accountUseCaseProvider;

  public final Provider<User> userProvider;

  public UserExtraInfoUseCaseImpl_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<User> userProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.userProvider = userProvider;
  }

  /**
   * Only accountUseCaseProvider is resolved here; userProvider is forwarded unresolved.
   */
  @Override
  public UserExtraInfoUseCaseImpl get() {
    return newInstance(accountUseCaseProvider.get(), userProvider);
  }

  public static UserExtraInfoUseCaseImpl_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider, Provider<User> userProvider) {
    return new UserExtraInfoUseCaseImpl_Factory(accountUseCaseProvider, userProvider);
  }

  /**
   * Takes a Provider<User> rather than a User, matching the constructor it calls.
   */
  public static UserExtraInfoUseCaseImpl newInstance(AccountUseCase accountUseCase,
      Provider<User> user) {
    return new UserExtraInfoUseCaseImpl(accountUseCase, user);
  }
}
