/*
 * Lets Dagger obtain SelectWarrantyUseCase objects: the factory wraps a DaltaDorRepository
 * provider and, on get(), resolves it and forwards the repository to the constructor via
 * newInstance.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectWarrantyUseCase_Factory implements Factory<SelectWarrantyUseCase> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public SelectWarrantyUseCase_Factory(Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is queried on every call, not once at creation, so the repository lookup waits
   * until a use case is needed.
   */
  @Override
  public SelectWarrantyUseCase get() {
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
