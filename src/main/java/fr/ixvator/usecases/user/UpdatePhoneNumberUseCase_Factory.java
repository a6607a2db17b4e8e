/*
 * Builds UpdatePhoneNumberUseCase objects from a UserRepository provider and an AccountUseCase
 * provider. get() resolves both, the user repository first, and passes them to newInstance(),
 * which calls the constructor in the same order. create() is a static route to this factory's
 * constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePhoneNumberUseCase_Factory implements Factory<UpdatePhoneNumberUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AccountUseCase> accountUsecaseProvider;

  public UpdatePhoneNumberUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountUseCase> accountUsecaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountUsecaseProvider = accountUsecaseProvider;
  }

  @Override
  public UpdatePhoneNumberUseCase get() {
    // No scope is declared, so each call returns a new use case; whether the two dependencies are
    // shared between calls depends on their own bindings, not on this factory.
    return newInstance(userRepositoryProvider.get(), accountUsecaseProvider.get());
  }

  public static UpdatePhoneNumberUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountUseCase> accountUsecaseProvider) {
    return new UpdatePhoneNumberUseCase_Factory(userRepositoryProvider, accountUsecaseProvider);
  }

  public static UpdatePhoneNumberUseCase newInstance(UserRepository userRepository,
      AccountUseCase accountUsecase) {
    return new UpdatePhoneNumberUseCase(userRepository, accountUsecase);
  }
}
