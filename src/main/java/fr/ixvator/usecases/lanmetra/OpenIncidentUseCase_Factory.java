/*
 * Hands Dagger OpenIncidentUseCase objects built around the LanmeTraRepository its provider
 * returns. create keeps the provider, and get resolves it on every injection and forwards it to
 * newInstance, which only calls the constructor, so no use case instance is cached here.
 */
package fr.ixvator.usecases.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.LanmeTraRepository;

import javax.inject.Provider;

/**
 * A provider-factory that creates {@link OpenIncidentUseCase} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenIncidentUseCase_Factory implements Factory<OpenIncidentUseCase> {
  /**
   * This uses the same LanmeTraRepository binding as ContestIncidentUseCase_Factory.
   */
  public final Provider<LanmeTraRepository> repositoryProvider;

  public OpenIncidentUseCase_Factory(Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpenIncidentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static OpenIncidentUseCase_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new OpenIncidentUseCase_Factory(repositoryProvider);
  }

  /**
   * Public and static so the use case can be built with a given repository without creating a
   * factory.
   */
  public static OpenIncidentUseCase newInstance(LanmeTraRepository repository) {
    return new OpenIncidentUseCase(repository);
  }
}
