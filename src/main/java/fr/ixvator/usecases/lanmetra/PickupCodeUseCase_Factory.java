/*
 * Supplies PickupCodeUseCase to Dagger by resolving a LanmeTraRepository from the held provider on
 * each get() and constructing through newInstance; create wraps a provider for the graph.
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
public final class PickupCodeUseCase_Factory implements Factory<PickupCodeUseCase> {
  public final Provider<LanmeTraRepository> repositoryProvider;

  public PickupCodeUseCase_Factory(Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PickupCodeUseCase get() {
    // Every call reads the provider and returns a distinct use case.
    return newInstance(repositoryProvider.get());
  }

  public static PickupCodeUseCase_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new PickupCodeUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository passed in directly.
   */
  public static PickupCodeUseCase newInstance(LanmeTraRepository repository) {
    return new PickupCodeUseCase(repository);
  }
}
