/*
 * Supplies UpdateAccountV2UseCase objects. create captures an AccountRepository provider, and
 * every get resolves it and builds a separate use case through newInstance.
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
public final class UpdateAccountV2UseCase_Factory implements Factory<UpdateAccountV2UseCase> {
  // This is the only state the factory keeps. It is final and set once by the constructor, so a
  // factory instance always draws from the same provider.
  public final Provider<AccountRepository> repositoryProvider;

  public UpdateAccountV2UseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateAccountV2UseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateAccountV2UseCase_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new UpdateAccountV2UseCase_Factory(repositoryProvider);
  }

  public static UpdateAccountV2UseCase newInstance(AccountRepository repository) {
    return new UpdateAccountV2UseCase(repository);
  }
}
