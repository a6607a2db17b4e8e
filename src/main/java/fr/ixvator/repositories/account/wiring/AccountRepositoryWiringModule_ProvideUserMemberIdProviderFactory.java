/*
 * Derives a UserMemberIdProvider from an AccountRepository through AccountRepositoryWiringModule.
 * get() resolves the repository provider and calls the static provideUserMemberIdProvider(), which
 * asks the module for the provider and fails on null.
 */
package fr.ixvator.repositories.account.wiring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.account.AccountRepository;
import fr.ixvator.usecases.user.UserMemberIdProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRepositoryWiringModule_ProvideUserMemberIdProviderFactory implements Factory<UserMemberIdProvider> {
  public final AccountRepositoryWiringModule module;

  /**
   * Asks for the AccountRepository type rather than AccountRepositoryImpl, so whichever
   * implementation the component binds to that type is passed to the module.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  public AccountRepositoryWiringModule_ProvideUserMemberIdProviderFactory(
      AccountRepositoryWiringModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UserMemberIdProvider get() {
    return provideUserMemberIdProvider(module, accountRepositoryProvider.get());
  }

  public static AccountRepositoryWiringModule_ProvideUserMemberIdProviderFactory create(
      AccountRepositoryWiringModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountRepositoryWiringModule_ProvideUserMemberIdProviderFactory(module, accountRepositoryProvider);
  }

  public static UserMemberIdProvider provideUserMemberIdProvider(AccountRepositoryWiringModule instance,
      AccountRepository accountRepository) {
    // A null from the module throws a NullPointerException, so callers of get() never receive a
    // null UserMemberIdProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMemberIdProvider(accountRepository));
  }
}
