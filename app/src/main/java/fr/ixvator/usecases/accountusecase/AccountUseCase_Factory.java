/*
 * Builds AccountUseCase instances for dependency injection by pulling an AccountRepository and a
 * ModifyAccountHandler from their providers. Callers get the factory through create and then call
 * get for each instance. newInstance builds one directly from values that are already resolved.
 * The empty ScopeMetadata records no scope, so this factory caches nothing.
 */
package fr.ixvator.usecases.accountusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.account.AccountRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountUseCase_Factory implements Factory<AccountUseCase> {
  public final Provider<AccountRepository> mAccountRepositoryProvider;

  public final Provider<ModifyAccountHandler> modifyAccountHandlerProvider;

  public AccountUseCase_Factory(Provider<AccountRepository> mAccountRepositoryProvider,
      Provider<ModifyAccountHandler> modifyAccountHandlerProvider) {
    this.mAccountRepositoryProvider = mAccountRepositoryProvider;
    this.modifyAccountHandlerProvider = modifyAccountHandlerProvider;
  }

  @Override
  public AccountUseCase get() {
    // Both providers are asked on every call, repository first, so each get yields a new
    // AccountUseCase.
    return newInstance(mAccountRepositoryProvider.get(), modifyAccountHandlerProvider.get());
  }

  public static AccountUseCase_Factory create(
      Provider<AccountRepository> mAccountRepositoryProvider,
      Provider<ModifyAccountHandler> modifyAccountHandlerProvider) {
    return new AccountUseCase_Factory(mAccountRepositoryProvider, modifyAccountHandlerProvider);
  }

  public static AccountUseCase newInstance(AccountRepository mAccountRepository,
      ModifyAccountHandler modifyAccountHandler) {
    return new AccountUseCase(mAccountRepository, modifyAccountHandler);
  }
}
