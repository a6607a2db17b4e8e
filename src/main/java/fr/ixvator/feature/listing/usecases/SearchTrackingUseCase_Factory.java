/*
 * Supplies SearchTrackingUseCase objects whose only dependency is a RemoteConfigRepository; get
 * resolves the stored provider and hands the result to newSearchTrackingUseCase.
 */
package fr.ixvator.feature.listing.usecases;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;

import javax.inject.Provider;

public final class SearchTrackingUseCase_Factory implements Factory<SearchTrackingUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public SearchTrackingUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SearchTrackingUseCase get() {
    // The provider is read on every call, not when the factory is made, so each use case gets
    // whatever repository the provider returns at that time.
    return newSearchTrackingUseCase(remoteConfigProvider.get());
  }

  public static SearchTrackingUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    return new SearchTrackingUseCase_Factory(remoteConfigProvider);
  }

  public static SearchTrackingUseCase newSearchTrackingUseCase(RemoteConfigRepository remoteConfig) {
    return new SearchTrackingUseCase(remoteConfig);
  }
}
