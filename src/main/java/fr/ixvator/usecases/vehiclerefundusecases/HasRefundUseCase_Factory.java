/*
 * Creates HasRefundUseCase objects, each given a DaltaDorRepository taken from the stored provider
 * when get runs. The static newInstance accepts a repository directly and skips the provider.
 */
package fr.ixvator.usecases.vehiclerefundusecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.daltador.DaltaDorRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasRefundUseCase_Factory implements Factory<HasRefundUseCase> {
  /**
   * Holds the provider rather than a repository, so the lookup waits until get is called.
   */
  private final Provider<DaltaDorRepository> repositoryProvider;

  public HasRefundUseCase_Factory(Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasRefundUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static HasRefundUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new HasRefundUseCase_Factory(repositoryProvider);
  }

  public static HasRefundUseCase newInstance(DaltaDorRepository repository) {
    return new HasRefundUseCase(repository);
  }
}
