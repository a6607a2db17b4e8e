/*
 * Produces OpenIncidentUseCaseImpl for Dagger: get() pulls a LanmeTraRepository from the stored
 * provider and runs it through newInstance, which calls the constructor, while create wraps the
 * provider in a factory.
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
public final class OpenIncidentUseCaseImpl_Factory implements Factory<OpenIncidentUseCaseImpl> {
  public final Provider<LanmeTraRepository> repositoryProvider;

  public OpenIncidentUseCaseImpl_Factory(Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpenIncidentUseCaseImpl get() {
    // Resolves the repository anew each time and builds a new use case with it.
    return newInstance(repositoryProvider.get());
  }

  public static OpenIncidentUseCaseImpl_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new OpenIncidentUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct path for a repository already in hand.
   */
  public static OpenIncidentUseCaseImpl newInstance(LanmeTraRepository repository) {
    return new OpenIncidentUseCaseImpl(repository);
  }
}
