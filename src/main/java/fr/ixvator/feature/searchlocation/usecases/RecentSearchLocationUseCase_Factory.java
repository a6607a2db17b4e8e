/*
 * Builds RecentSearchLocationUseCase objects for Dagger from two providers, one for
 * RecentSearchLocationRepository and one for RemoteConfigRepository. get() resolves the repository
 * first and the remote configuration second, then hands both to a new use case. create stores the
 * providers without resolving them. newRecentSearchLocationUseCase constructs directly from values
 * the caller supplies.
 */
package fr.ixvator.feature.searchlocation.usecases;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.recentlocations.RecentSearchLocationRepository;

import javax.inject.Provider;

public final class RecentSearchLocationUseCase_Factory implements Factory<RecentSearchLocationUseCase> {
  private final Provider<RecentSearchLocationRepository> recentSearchLocationRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public RecentSearchLocationUseCase_Factory(
      Provider<RecentSearchLocationRepository> recentSearchLocationRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.recentSearchLocationRepositoryProvider = recentSearchLocationRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public RecentSearchLocationUseCase get() {
    // Each call asks both providers again, so whether the use case shares a repository or
    // configuration object with others depends on how those bindings are scoped. If the repository
    // provider throws, the configuration provider is never called.
    return new RecentSearchLocationUseCase(recentSearchLocationRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static RecentSearchLocationUseCase_Factory create(
      Provider<RecentSearchLocationRepository> recentSearchLocationRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new RecentSearchLocationUseCase_Factory(recentSearchLocationRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static RecentSearchLocationUseCase newRecentSearchLocationUseCase(
      RecentSearchLocationRepository recentSearchLocationRepository,
      RemoteConfigRepository remoteConfigRepository) {
    // Same construction as get() with the same argument order, repository then configuration,
    // without any provider lookup.
    return new RecentSearchLocationUseCase(recentSearchLocationRepository, remoteConfigRepository);
  }
}
