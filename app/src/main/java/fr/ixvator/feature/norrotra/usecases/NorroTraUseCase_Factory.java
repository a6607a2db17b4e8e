/*
 * Builds NorroTraUseCase objects for Dagger from a provider of NorroTraRepository. get() takes a
 * repository from the provider on each call and passes it to a new use case. The static
 * newNorroTraUseCase builds one directly from a repository the caller already holds.
 */
package fr.ixvator.feature.norrotra.usecases;

import dagger.internal.Factory;

import fr.ixvator.repositories.norroTra.NorroTraRepository;

import javax.inject.Provider;

public final class NorroTraUseCase_Factory implements Factory<NorroTraUseCase> {
  private final Provider<NorroTraRepository> norroTraRepositoryProvider;

  public NorroTraUseCase_Factory(Provider<NorroTraRepository> norroTraRepositoryProvider) {
    this.norroTraRepositoryProvider = norroTraRepositoryProvider;
  }

  @Override
  public NorroTraUseCase get() {
    // The repository is looked up only here, not in the constructor, so creating this factory
    // never triggers creation of a repository.
    return new NorroTraUseCase(norroTraRepositoryProvider.get());
  }

  public static NorroTraUseCase_Factory create(
      Provider<NorroTraRepository> norroTraRepositoryProvider) {
    return new NorroTraUseCase_Factory(norroTraRepositoryProvider);
  }

  public static NorroTraUseCase newNorroTraUseCase(NorroTraRepository norroTraRepository) {
    return new NorroTraUseCase(norroTraRepository);
  }
}
