/*
 * Dagger factory that builds a RequestPasswordUseCase from one provided AccountRepository. get()
 * asks the provider on each call and returns a new use case every time. The static
 * newRequestPasswordUseCase skips the provider and takes a repository instance directly.
 */
package fr.ixvator.usecases.requestpassword;

import dagger.internal.Factory;

import fr.ixvator.repositories.account.AccountRepository;

import javax.inject.Provider;

public final class RequestPasswordUseCase_Factory implements Factory<RequestPasswordUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public RequestPasswordUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public RequestPasswordUseCase get() {
    return new RequestPasswordUseCase(accountRepositoryProvider.get());
  }

  public static RequestPasswordUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new RequestPasswordUseCase_Factory(accountRepositoryProvider);
  }

  public static RequestPasswordUseCase newRequestPasswordUseCase(
      AccountRepository accountRepository) {
    return new RequestPasswordUseCase(accountRepository);
  }
}
