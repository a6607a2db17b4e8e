/*
 * Creates SearchNavigationUseCase for Dagger from a provider of RemoteConfigRepository. create
 * wraps the provider in a factory, get builds a use case, and newSearchNavigationUseCase builds
 * one from a repository that is already resolved.
 */
package fr.ixvator.feature.search.usecases;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;

import javax.inject.Provider;

public final class SearchNavigationUseCase_Factory implements Factory<SearchNavigationUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public SearchNavigationUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SearchNavigationUseCase get() {
    // Each call creates a new use case and asks the provider for its repository again.
    return new SearchNavigationUseCase(remoteConfigProvider.get());
  }

  public static SearchNavigationUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    return new SearchNavigationUseCase_Factory(remoteConfigProvider);
  }

  public static SearchNavigationUseCase newSearchNavigationUseCase(
      RemoteConfigRepository remoteConfig) {
    return new SearchNavigationUseCase(remoteConfig);
  }
}
