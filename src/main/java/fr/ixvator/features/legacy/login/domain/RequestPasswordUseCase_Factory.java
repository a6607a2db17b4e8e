/*
 * Supplies RequestPasswordUseCase instances to the dependency graph. get pulls an
 * AccountRepository from the stored provider and passes it to newInstance, so each call builds a
 * new use case.
 */
package fr.ixvator.features.legacy.login.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.repositories.account.AccountRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class RequestPasswordUseCase_Factory implements Factory<RequestPasswordUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public RequestPasswordUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public RequestPasswordUseCase get() {
    // The provider is queried on every get call rather than at construction, so the repository is
    // resolved only when a use case is requested.
    return newInstance(accountRepositoryProvider.get());
  }

  public static RequestPasswordUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new RequestPasswordUseCase_Factory(accountRepositoryProvider);
  }

  public static RequestPasswordUseCase newInstance(AccountRepository accountRepository) {
    return new RequestPasswordUseCase(accountRepository);
  }
}
