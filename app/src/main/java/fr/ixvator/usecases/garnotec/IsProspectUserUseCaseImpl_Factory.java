/*
 * Creates IsProspectUserUseCaseImpl objects, giving each one a GarnoTecRepository taken from the
 * provider passed to the constructor or to create().
 */
package fr.ixvator.usecases.garnotec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.garnotec.GarnoTecRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsProspectUserUseCaseImpl_Factory implements Factory<IsProspectUserUseCaseImpl> {
  public final Provider<GarnoTecRepository> repositoryProvider;

  public IsProspectUserUseCaseImpl_Factory(
      Provider<GarnoTecRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsProspectUserUseCaseImpl get() {
    // The provider is queried on every call, so whether successive use cases share one repository
    // depends on how that provider was bound.
    return newInstance(repositoryProvider.get());
  }

  public static IsProspectUserUseCaseImpl_Factory create(
      Provider<GarnoTecRepository> repositoryProvider) {
    return new IsProspectUserUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Used by callers that already hold a repository, with no provider involved.
   */
  public static IsProspectUserUseCaseImpl newInstance(GarnoTecRepository repository) {
    return new IsProspectUserUseCaseImpl(repository);
  }
}
