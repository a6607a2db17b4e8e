/*
 * Builds SearchPresenter instances from providers of EventBus and AnalyticsManager. It resolves
 * both dependencies each time a presenter is requested.
 */
package fr.ixvator.feature.search.suggestions.activity;

import dagger.internal.Factory;

import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SearchPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    return new SearchPresenter(eventBusProvider.get(), analyticsManagerProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SearchPresenter_Factory(eventBusProvider, analyticsManagerProvider);
  }

  /**
   * Constructs a presenter straight from instances, without going through providers.
   */
  public static SearchPresenter newSearchPresenter(EventBus eventBus,
      AnalyticsManager analyticsManager) {
    return new SearchPresenter(eventBus, analyticsManager);
  }
}
