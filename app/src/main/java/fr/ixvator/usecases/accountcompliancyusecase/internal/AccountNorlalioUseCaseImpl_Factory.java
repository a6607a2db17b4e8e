/*
 * Builds AccountNorlalioUseCaseImpl instances for dependency injection: get() pulls the repository
 * from its provider at call time and hands it to newInstance, which calls the constructor, while
 * create() wraps a provider so a component can hold this factory.
 */
package fr.ixvator.usecases.accountcompliancyusecase.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.accountcompliancyusecase.AccountNorlalioRepository;

import javax.inject.Provider;

/**
 * Unscoped: every injection receives a new AccountNorlalioUseCaseImpl built from the provided
 * repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountNorlalioUseCaseImpl_Factory implements Factory<AccountNorlalioUseCaseImpl> {
  /**
   * Read on each get(), not at construction, so the repository binding is resolved lazily, only
   * when a use case is actually requested.
   */
  public final Provider<AccountNorlalioRepository> repositoryProvider;

  public AccountNorlalioUseCaseImpl_Factory(
      Provider<AccountNorlalioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountNorlalioUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AccountNorlalioUseCaseImpl_Factory create(
      Provider<AccountNorlalioRepository> repositoryProvider) {
    return new AccountNorlalioUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Also usable directly when a repository is already in hand, skipping the provider lookup.
   */
  public static AccountNorlalioUseCaseImpl newInstance(
      AccountNorlalioRepository repository) {
    return new AccountNorlalioUseCaseImpl(repository);
  }
}
