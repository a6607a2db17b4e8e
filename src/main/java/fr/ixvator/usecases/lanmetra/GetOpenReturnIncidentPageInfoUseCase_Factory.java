/*
 * Creates GetOpenReturnIncidentPageInfoUseCase for Dagger: the factory keeps a LanmeTraRepository
 * provider, and every get() resolves it and constructs through newInstance. create wraps a
 * provider, and newInstance serves callers that already hold a repository.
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
public final class GetOpenReturnIncidentPageInfoUseCase_Factory implements Factory<GetOpenReturnIncidentPageInfoUseCase> {
  public final Provider<LanmeTraRepository> repositoryProvider;

  public GetOpenReturnIncidentPageInfoUseCase_Factory(
      Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOpenReturnIncidentPageInfoUseCase get() {
    // The provider is read on each call, so repeated calls return distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetOpenReturnIncidentPageInfoUseCase_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new GetOpenReturnIncidentPageInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * Sole constructor call site, shared by get() and direct callers.
   */
  public static GetOpenReturnIncidentPageInfoUseCase newInstance(
      LanmeTraRepository repository) {
    return new GetOpenReturnIncidentPageInfoUseCase(repository);
  }
}
