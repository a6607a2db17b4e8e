/*
 * Creates GetAccountV2UseCase instances from an injected AccountRepository provider. create stores
 * the provider, and get resolves it and passes it to newInstance, which calls the constructor.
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
public final class GetAccountV2UseCase_Factory implements Factory<GetAccountV2UseCase> {
  public final Provider<AccountRepository> repositoryProvider;

  public GetAccountV2UseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAccountV2UseCase get() {
    // Nothing is cached here, so each call returns a distinct use case even when the repository
    // binding hands back a shared object.
    return newInstance(repositoryProvider.get());
  }

  public static GetAccountV2UseCase_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new GetAccountV2UseCase_Factory(repositoryProvider);
  }

  public static GetAccountV2UseCase newInstance(AccountRepository repository) {
    return new GetAccountV2UseCase(repository);
  }
}
