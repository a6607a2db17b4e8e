/*
 * Builds CreateRefundUseCase objects from a provider of DaltaDorRepository. get fetches a
 * repository from the provider and hands it to newInstance, which calls the constructor, while
 * create wraps a provider in a new factory.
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
public final class CreateRefundUseCase_Factory implements Factory<CreateRefundUseCase> {
  private final Provider<DaltaDorRepository> repositoryProvider;

  public CreateRefundUseCase_Factory(Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRefundUseCase get() {
    // The provider is queried on every call, so each use case gets whatever repository the binding
    // supplies at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CreateRefundUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new CreateRefundUseCase_Factory(repositoryProvider);
  }

  public static CreateRefundUseCase newInstance(DaltaDorRepository repository) {
    return new CreateRefundUseCase(repository);
  }
}
