/*
 * Builds OpenIncidentUseCase objects for Dagger from an OpenIncidentRepository provider, routing
 * get() through the static newInstance so both paths use the same one-argument constructor.
 */
package fr.ixvator.domains.fenvetra.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.fenvetra.repository.OpenIncidentRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenIncidentUseCase_Factory implements Factory<OpenIncidentUseCase> {
  public final Provider<OpenIncidentRepository> repositoryProvider;

  public OpenIncidentUseCase_Factory(Provider<OpenIncidentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpenIncidentUseCase get() {
    // No result is cached: two calls give two distinct use cases, each with whatever repository
    // the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static OpenIncidentUseCase_Factory create(
      Provider<OpenIncidentRepository> repositoryProvider) {
    return new OpenIncidentUseCase_Factory(repositoryProvider);
  }

  public static OpenIncidentUseCase newInstance(OpenIncidentRepository repository) {
    return new OpenIncidentUseCase(repository);
  }
}
