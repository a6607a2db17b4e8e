/*
 * Supplies UpdateUsernameUseCaseImpl to Dagger, combining a UserRepository and an AccountUseCase
 * drawn from providers. The create method stores the providers, get resolves both with the
 * repository first, and newInstance passes them to the constructor.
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
public final class UpdateUsernameUseCaseImpl_Factory implements Factory<UpdateUsernameUseCaseImpl> {
  /**
   * Kept as providers, so neither dependency is fetched until get is called.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AccountUseCase> accountUsecaseProvider;

  public UpdateUsernameUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountUseCase> accountUsecaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountUsecaseProvider = accountUsecaseProvider;
  }

  @Override
  public UpdateUsernameUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get(), accountUsecaseProvider.get());
  }

  public static UpdateUsernameUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountUseCase> accountUsecaseProvider) {
    return new UpdateUsernameUseCaseImpl_Factory(userRepositoryProvider, accountUsecaseProvider);
  }

  /**
   * Direct construction path that get also uses; the argument order, repository then account use
   * case, must match the constructor.
   */
  public static UpdateUsernameUseCaseImpl newInstance(UserRepository userRepository,
      AccountUseCase accountUsecase) {
    return new UpdateUsernameUseCaseImpl(userRepository, accountUsecase);
  }
}
