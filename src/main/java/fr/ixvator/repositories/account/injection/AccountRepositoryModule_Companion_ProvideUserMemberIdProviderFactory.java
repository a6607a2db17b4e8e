/*
 * Exposes the account repository as a UserMemberIdProvider. get() fetches an AccountRepository
 * from its provider and hands it to the companion's provideUserMemberIdProvider. The result is
 * returned unchanged unless it is null. Each get() repeats both steps and caches nothing.
 */
package fr.ixvator.repositories.account.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.coreinjection.UserMemberIdProvider;
import fr.ixvator.repositories.account.AccountRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRepositoryModule_Companion_ProvideUserMemberIdProviderFactory implements Factory<UserMemberIdProvider> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public AccountRepositoryModule_Companion_ProvideUserMemberIdProviderFactory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UserMemberIdProvider get() {
    return provideUserMemberIdProvider(accountRepositoryProvider.get());
  }

  /**
   * create() only stores the provider; no repository is requested until get() is called.
   */
  public static AccountRepositoryModule_Companion_ProvideUserMemberIdProviderFactory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountRepositoryModule_Companion_ProvideUserMemberIdProviderFactory(accountRepositoryProvider);
  }

  public static UserMemberIdProvider provideUserMemberIdProvider(
      AccountRepository accountRepository) {
    // A null from the module method raises NullPointerException here, so consumers of
    // UserMemberIdProvider never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(AccountRepositoryModule.Companion.provideUserMemberIdProvider(accountRepository));
  }
}
