/*
 * Builds ContestIncidentUseCaseImpl instances for Dagger. create() wraps a DradeRixRepository
 * provider, and each get() pulls a repository from that provider and passes it through newInstance
 * to the constructor.
 */
package fr.ixvator.domains.draderix.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.draderix.repository.DradeRixRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestIncidentUseCaseImpl_Factory implements Factory<ContestIncidentUseCaseImpl> {
  // Queried once per get() call and never in the constructor, so no repository is requested until
  // a use case is.
  public final Provider<DradeRixRepository> repositoryProvider;

  public ContestIncidentUseCaseImpl_Factory(
      Provider<DradeRixRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContestIncidentUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContestIncidentUseCaseImpl_Factory create(
      Provider<DradeRixRepository> repositoryProvider) {
    return new ContestIncidentUseCaseImpl_Factory(repositoryProvider);
  }

  // Static, so a caller that already holds a repository can build the use case without a factory
  // or provider.
  public static ContestIncidentUseCaseImpl newInstance(DradeRixRepository repository) {
    return new ContestIncidentUseCaseImpl(repository);
  }
}
