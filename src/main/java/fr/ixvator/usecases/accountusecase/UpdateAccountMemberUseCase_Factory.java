/*
 * Provides UpdateAccountMemberUseCase instances built around an AccountRepository supplied by its
 * provider. The factory keeps only that provider. get resolves it on each call and hands the
 * result to newInstance, which can also be used on its own when the repository is already
 * resolved.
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
public final class UpdateAccountMemberUseCase_Factory implements Factory<UpdateAccountMemberUseCase> {
  public final Provider<AccountRepository> repositoryProvider;

  public UpdateAccountMemberUseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateAccountMemberUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateAccountMemberUseCase_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new UpdateAccountMemberUseCase_Factory(repositoryProvider);
  }

  // Adds no checks of its own; the argument goes straight to the constructor.
  public static UpdateAccountMemberUseCase newInstance(AccountRepository repository) {
    return new UpdateAccountMemberUseCase(repository);
  }
}
