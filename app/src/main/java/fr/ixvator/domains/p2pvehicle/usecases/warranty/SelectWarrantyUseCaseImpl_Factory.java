/*
 * Creates SelectWarrantyUseCaseImpl objects on request by resolving a repository provider and
 * handing the result to the use case constructor.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * Dagger factory for SelectWarrantyUseCaseImpl; it uses the same DaltaDorRepository
 * binding as the subscription factory, with its own provider reference.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectWarrantyUseCaseImpl_Factory implements Factory<SelectWarrantyUseCaseImpl> {
  // Final and set once in the constructor. A null provider is not checked here and would only fail
  // when get calls it.
  public final Provider<DaltaDorRepository> repositoryProvider;

  public SelectWarrantyUseCaseImpl_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectWarrantyUseCaseImpl get() {
    // Resolves the repository and then constructs, so two calls give two distinct use case
    // objects, each reading the provider again.
    return newInstance(repositoryProvider.get());
  }

  public static SelectWarrantyUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new SelectWarrantyUseCaseImpl_Factory(repositoryProvider);
  }

  public static SelectWarrantyUseCaseImpl newInstance(DaltaDorRepository repository) {
    return new SelectWarrantyUseCaseImpl(repository);
  }
}
