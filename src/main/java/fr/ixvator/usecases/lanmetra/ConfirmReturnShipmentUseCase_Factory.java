/*
 * Produces ConfirmReturnShipmentUseCase for Dagger: get() fetches a LanmeTraRepository from the
 * held provider and hands it to newInstance, which calls the constructor. The create method wraps
 * a provider in a factory.
 */
package fr.ixvator.usecases.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.LanmeTraRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmReturnShipmentUseCase_Factory implements Factory<ConfirmReturnShipmentUseCase> {
  public final Provider<LanmeTraRepository> repositoryProvider;

  public ConfirmReturnShipmentUseCase_Factory(Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmReturnShipmentUseCase get() {
    // Each call resolves the repository again and returns a fresh use case.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmReturnShipmentUseCase_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new ConfirmReturnShipmentUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs from a given repository; get() relies on this same method.
   */
  public static ConfirmReturnShipmentUseCase newInstance(LanmeTraRepository repository) {
    return new ConfirmReturnShipmentUseCase(repository);
  }
}
