/*
 * Dagger factory that builds DiscoveryPlaceholderViewModel from an AnalyticsManager, a
 * RemoteConfigRepository and a SearchRequestModelUseCase. The constructor and create only store
 * the three providers; nothing is resolved until get, which asks each provider once, in that
 * order, and passes the results to newInstance. Every get call yields a new view model.
 */
package fr.ixvator.discovery.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoveryPlaceholderViewModel_Factory implements Factory<DiscoveryPlaceholderViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public DiscoveryPlaceholderViewModel_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
  }

  @Override
  public DiscoveryPlaceholderViewModel get() {
    // Provider order here follows the view model's constructor order; whether repeated calls share
    // dependencies depends on the bindings behind each provider.
    return newInstance(analyticsManagerProvider.get(), remoteConfigRepositoryProvider.get(), searchRequestModelUseCaseProvider.get());
  }

  public static DiscoveryPlaceholderViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider) {
    return new DiscoveryPlaceholderViewModel_Factory(analyticsManagerProvider, remoteConfigRepositoryProvider, searchRequestModelUseCaseProvider);
  }

  /**
   * Static so callers holding already resolved dependencies can build the view model without any
   * providers.
   */
  public static DiscoveryPlaceholderViewModel newInstance(AnalyticsManager analyticsManager,
      RemoteConfigRepository remoteConfigRepository,
      SearchRequestModelUseCase searchRequestModelUseCase) {
    return new DiscoveryPlaceholderViewModel(analyticsManager, remoteConfigRepository, searchRequestModelUseCase);
  }
}
