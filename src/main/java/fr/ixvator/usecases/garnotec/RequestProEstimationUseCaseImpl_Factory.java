/*
 * Builds RequestProEstimationUseCaseImpl objects from a GarnoTecRepository provider. The scope
 * metadata records dagger.Reusable, yet get() constructs a fresh use case on every call, so this
 * class does not reuse any instance itself.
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
@ScopeMetadata("dagger.Reusable")
public final class RequestProEstimationUseCaseImpl_Factory implements Factory<RequestProEstimationUseCaseImpl> {
  public final Provider<GarnoTecRepository> repositoryProvider;

  public RequestProEstimationUseCaseImpl_Factory(
      Provider<GarnoTecRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestProEstimationUseCaseImpl get() {
    // The repository is resolved here, when a use case is requested, not when the factory is
    // created.
    return newInstance(repositoryProvider.get());
  }

  public static RequestProEstimationUseCaseImpl_Factory create(
      Provider<GarnoTecRepository> repositoryProvider) {
    return new RequestProEstimationUseCaseImpl_Factory(repositoryProvider);
  }

  public static RequestProEstimationUseCaseImpl newInstance(
      GarnoTecRepository repository) {
    return new RequestProEstimationUseCaseImpl(repository);
  }
}
