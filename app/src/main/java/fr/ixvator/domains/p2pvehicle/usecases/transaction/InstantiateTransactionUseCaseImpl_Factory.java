/*
 * Creates InstantiateTransactionUseCaseImpl objects for dependency injection by resolving a
 * DaltaDorRepository from a stored provider and passing it to the use case constructor.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstantiateTransactionUseCaseImpl_Factory implements Factory<InstantiateTransactionUseCaseImpl> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public InstantiateTransactionUseCaseImpl_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstantiateTransactionUseCaseImpl get() {
    // The repository is fetched inside get() rather than in the constructor, so building the
    // factory does not require the repository yet; it is resolved only when a use case is
    // requested.
    return newInstance(repositoryProvider.get());
  }

  public static InstantiateTransactionUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new InstantiateTransactionUseCaseImpl_Factory(repositoryProvider);
  }

  public static InstantiateTransactionUseCaseImpl newInstance(DaltaDorRepository repository) {
    return new InstantiateTransactionUseCaseImpl(repository);
  }
}
