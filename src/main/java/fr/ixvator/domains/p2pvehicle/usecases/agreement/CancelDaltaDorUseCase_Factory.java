/*
 * Builds CancelDaltaDorUseCase objects for Dagger from a DaltaDorRepository provider. The provider
 * is stored at construction, and each get() resolves it and passes the repository to newInstance,
 * which runs the use case constructor.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * Dagger factory for CancelDaltaDorUseCase. It carries no scope, so every get() call
 * builds a new use case rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelDaltaDorUseCase_Factory implements Factory<CancelDaltaDorUseCase> {
  // The provider is held rather than resolved up front, so the repository is fetched only when a
  // use case is built. Whether calls share one repository depends on that binding's own scope.
  public final Provider<DaltaDorRepository> repositoryProvider;

  public CancelDaltaDorUseCase_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelDaltaDorUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CancelDaltaDorUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new CancelDaltaDorUseCase_Factory(repositoryProvider);
  }

  public static CancelDaltaDorUseCase newInstance(DaltaDorRepository repository) {
    return new CancelDaltaDorUseCase(repository);
  }
}
