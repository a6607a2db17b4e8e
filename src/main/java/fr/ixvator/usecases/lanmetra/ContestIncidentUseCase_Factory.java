package fr.ixvator.usecases.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.LanmeTraRepository;

import javax.inject.Provider;

/**
 * A provider-factory that creates {@link ContestIncidentUseCase} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContestIncidentUseCase_Factory implements Factory<ContestIncidentUseCase> {
  /**
   * The single dependency is LanmeTraRepository, shared with the other incident and purchase
   * use case factories in this package.
   */
  public final Provider<LanmeTraRepository> repositoryProvider;

  public ContestIncidentUseCase_Factory(Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContestIncidentUseCase get() {
    // Each request resolves the repository provider and builds a new ContestIncidentUseCase.
    return newInstance(repositoryProvider.get());
  }

  public static ContestIncidentUseCase_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new ContestIncidentUseCase_Factory(repositoryProvider);
  }

  public static ContestIncidentUseCase newInstance(LanmeTraRepository repository) {
    return new ContestIncidentUseCase(repository);
  }
}
