/*
 * Builds SelectWarrantyUseCase objects from a DaltaDorRepository provider. The constructor or
 * create stores the provider, get pulls a repository and passes it to newInstance, and newInstance
 * calls the use case constructor.
 */
package fr.ixvator.usecases.vehiclewarranty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.daltador.DaltaDorRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectWarrantyUseCase_Factory implements Factory<SelectWarrantyUseCase> {
  private final Provider<DaltaDorRepository> repositoryProvider;

  public SelectWarrantyUseCase_Factory(Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectWarrantyUseCase get() {
    // Each call gives a new use case; whether the repository is the same across calls depends on
    // the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static SelectWarrantyUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new SelectWarrantyUseCase_Factory(repositoryProvider);
  }

  public static SelectWarrantyUseCase newInstance(DaltaDorRepository repository) {
    return new SelectWarrantyUseCase(repository);
  }
}
