/*
 * Builds UpdatePhoneNumberUseCaseImpl for Dagger from a UserRepository and an AccountUseCase, each
 * held as a provider. On get, both providers are resolved, repository first, and passed to
 * newInstance, which forwards them to the constructor in that same order.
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
public final class UpdatePhoneNumberUseCaseImpl_Factory implements Factory<UpdatePhoneNumberUseCaseImpl> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AccountUseCase> accountUsecaseProvider;

  public UpdatePhoneNumberUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountUseCase> accountUsecaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountUsecaseProvider = accountUsecaseProvider;
  }

  /**
   * Resolves both dependencies on every call, so each result is a newly constructed use case.
   */
  @Override
  public UpdatePhoneNumberUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get(), accountUsecaseProvider.get());
  }

  public static UpdatePhoneNumberUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountUseCase> accountUsecaseProvider) {
    return new UpdatePhoneNumberUseCaseImpl_Factory(userRepositoryProvider, accountUsecaseProvider);
  }

  /**
   * Parameter order mirrors the constructor, repository then account use case; create and this
   * factory's constructor take their providers in the same order.
   */
  public static UpdatePhoneNumberUseCaseImpl newInstance(UserRepository userRepository,
      AccountUseCase accountUsecase) {
    return new UpdatePhoneNumberUseCaseImpl(userRepository, accountUsecase);
  }
}
