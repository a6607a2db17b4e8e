/*
 * Constructs SearchResponsesTracker objects by taking an AnalyticsManager from the stored provider
 * and passing it to the tracker's constructor. get() routes through the static newInstance, which
 * can also be called directly when an AnalyticsManager is already at hand.
 */
package fr.ixvator.repositories.searchresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResponsesTracker_Factory implements Factory<SearchResponsesTracker> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public SearchResponsesTracker_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SearchResponsesTracker get() {
    // Nothing is cached here: each call asks the provider again and builds a new tracker around
    // whatever it returns.
    return newInstance(analyticsManagerProvider.get());
  }

  public static SearchResponsesTracker_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SearchResponsesTracker_Factory(analyticsManagerProvider);
  }

  public static SearchResponsesTracker newInstance(AnalyticsManager analyticsManager) {
    return new SearchResponsesTracker(analyticsManager);
  }
}
