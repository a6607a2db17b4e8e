/*
 * Supplies GetReputationProfileUseCase objects to the injection graph, fetching a
 * TrustProfileRepository from its provider only when get() is called and handing it to the
 * constructor.
 */
package fr.ixvator.feature.profile.part.usecases;

import dagger.internal.Factory;

import fr.ixvator.repositories.trust.profile.TrustProfileRepository;

import javax.inject.Provider;

public final class GetReputationProfileUseCase_Factory implements Factory<GetReputationProfileUseCase> {
  private final Provider<TrustProfileRepository> repositoryProvider;

  public GetReputationProfileUseCase_Factory(Provider<TrustProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReputationProfileUseCase get() {
    return newGetReputationProfileUseCase(repositoryProvider.get());
  }

  public static GetReputationProfileUseCase_Factory create(
      Provider<TrustProfileRepository> repositoryProvider) {
    return new GetReputationProfileUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already resolved, and get() delegates here, so
   * both paths construct it the same way.
   */
  public static GetReputationProfileUseCase newGetReputationProfileUseCase(
      TrustProfileRepository repository) {
    return new GetReputationProfileUseCase(repository);
  }
}
