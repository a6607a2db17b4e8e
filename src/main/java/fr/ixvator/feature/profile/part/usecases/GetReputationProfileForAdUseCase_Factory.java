/*
 * Assembles GetReputationProfileForAdUseCase for the injection graph from three dependencies: the
 * reputation profile use case, a P2P categories repository and a remote config repository.
 * create() wraps the three providers in a factory. Each get() resolves every provider and passes
 * the results to newGetReputationProfileForAdUseCase, which calls the constructor. The nested
 * GetReputationProfileUseCase comes from its own provider rather than being built here.
 */
package fr.ixvator.feature.profile.part.usecases;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.p2pcategories.P2PCategoriesRepository;

import javax.inject.Provider;

public final class GetReputationProfileForAdUseCase_Factory implements Factory<GetReputationProfileForAdUseCase> {
  private final Provider<GetReputationProfileUseCase> getReputationProfileUseCaseProvider;

  private final Provider<P2PCategoriesRepository> p2PCategoriesRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetReputationProfileForAdUseCase_Factory(
      Provider<GetReputationProfileUseCase> getReputationProfileUseCaseProvider,
      Provider<P2PCategoriesRepository> p2PCategoriesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.getReputationProfileUseCaseProvider = getReputationProfileUseCaseProvider;
    this.p2PCategoriesRepositoryProvider = p2PCategoriesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetReputationProfileForAdUseCase get() {
    // The providers are resolved left to right in constructor order, and a new use case is
    // returned on every call because nothing is cached in this factory.
    return newGetReputationProfileForAdUseCase(getReputationProfileUseCaseProvider.get(), p2PCategoriesRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static GetReputationProfileForAdUseCase_Factory create(
      Provider<GetReputationProfileUseCase> getReputationProfileUseCaseProvider,
      Provider<P2PCategoriesRepository> p2PCategoriesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetReputationProfileForAdUseCase_Factory(getReputationProfileUseCaseProvider, p2PCategoriesRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * The arguments are passed by position, so this parameter order has to match the use case
   * constructor exactly.
   */
  public static GetReputationProfileForAdUseCase newGetReputationProfileForAdUseCase(
      GetReputationProfileUseCase getReputationProfileUseCase,
      P2PCategoriesRepository p2PCategoriesRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new GetReputationProfileForAdUseCase(getReputationProfileUseCase, p2PCategoriesRepository, remoteConfigRepository);
  }
}
