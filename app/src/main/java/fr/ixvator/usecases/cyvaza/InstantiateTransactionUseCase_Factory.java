/*
 * Supplies InstantiateTransactionUseCase objects to the Dagger graph. get() asks the stored
 * repository provider for a DaltaDorRepository and passes it to newInstance, which calls the use
 * case constructor. Each get() builds a new use case. Whether the repository itself is shared
 * depends on its own binding, not on this factory.
 */
package fr.ixvator.usecases.cyvaza;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.daltador.DaltaDorRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstantiateTransactionUseCase_Factory implements Factory<InstantiateTransactionUseCase> {
  // The factory holds the provider rather than the repository, so the repository is requested only
  // when get() runs, not when the factory is built.
  private final Provider<DaltaDorRepository> repositoryProvider;

  public InstantiateTransactionUseCase_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstantiateTransactionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static InstantiateTransactionUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new InstantiateTransactionUseCase_Factory(repositoryProvider);
  }

  public static InstantiateTransactionUseCase newInstance(DaltaDorRepository repository) {
    return new InstantiateTransactionUseCase(repository);
  }
}
