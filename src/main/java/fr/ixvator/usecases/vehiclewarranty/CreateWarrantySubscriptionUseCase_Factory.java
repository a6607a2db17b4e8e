/*
 * Produces CreateWarrantySubscriptionUseCase objects from a DaltaDorRepository provider stored at
 * construction. get resolves the provider and forwards the repository to newInstance, which calls
 * the constructor.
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
public final class CreateWarrantySubscriptionUseCase_Factory implements Factory<CreateWarrantySubscriptionUseCase> {
  private final Provider<DaltaDorRepository> repositoryProvider;

  public CreateWarrantySubscriptionUseCase_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateWarrantySubscriptionUseCase get() {
    // Nothing is cached here: each get makes a new use case and asks the provider again.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories, which share one
   * instance.
   */
  public static CreateWarrantySubscriptionUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new CreateWarrantySubscriptionUseCase_Factory(repositoryProvider);
  }

  public static CreateWarrantySubscriptionUseCase newInstance(DaltaDorRepository repository) {
    return new CreateWarrantySubscriptionUseCase(repository);
  }
}
