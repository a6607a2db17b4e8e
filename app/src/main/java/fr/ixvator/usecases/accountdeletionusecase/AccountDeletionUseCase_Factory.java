/*
 * Builds AccountDeletionUseCase instances from two providers, a TokenProvider and an
 * AccountDeletionRepository. get() asks each provider in turn and hands both results to
 * newInstance, which calls the constructor; no scope is recorded, so each get() yields a new use
 * case.
 */
package fr.ixvator.usecases.accountdeletionusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.usecases.accountdeletionusecase.repositories.AccountDeletionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDeletionUseCase_Factory implements Factory<AccountDeletionUseCase> {
  public final Provider<TokenProvider> tokenProvider;

  public final Provider<AccountDeletionRepository> repositoryProvider;

  public AccountDeletionUseCase_Factory(Provider<TokenProvider> tokenProvider,
      Provider<AccountDeletionRepository> repositoryProvider) {
    this.tokenProvider = tokenProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountDeletionUseCase get() {
    // Java evaluates arguments left to right, so the token provider is resolved before the
    // repository; the argument order must match newInstance's parameter order.
    return newInstance(tokenProvider.get(), repositoryProvider.get());
  }

  public static AccountDeletionUseCase_Factory create(Provider<TokenProvider> tokenProvider,
      Provider<AccountDeletionRepository> repositoryProvider) {
    return new AccountDeletionUseCase_Factory(tokenProvider, repositoryProvider);
  }

  public static AccountDeletionUseCase newInstance(TokenProvider tokenProvider,
      AccountDeletionRepository repository) {
    return new AccountDeletionUseCase(tokenProvider, repository);
  }
}
