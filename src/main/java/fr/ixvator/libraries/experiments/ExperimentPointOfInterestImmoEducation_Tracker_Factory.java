/*
 * Builds ExperimentPointOfInterestImmoEducation.Tracker for Dagger from a single AnalyticsManager
 * provider. get asks the provider for a manager and constructs a new Tracker around it on every
 * call. create builds the factory from a provider, and newInstance constructs a Tracker from a
 * manager already in hand.
 */
package fr.ixvator.libraries.experiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

@DaggerGenerated
public final class ExperimentPointOfInterestImmoEducation_Tracker_Factory implements Factory<ExperimentPointOfInterestImmoEducation.Tracker> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ExperimentPointOfInterestImmoEducation_Tracker_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ExperimentPointOfInterestImmoEducation.Tracker get() {
    // The manager is fetched when get runs, not when the factory is built, so the provider is
    // queried once per Tracker.
    return newInstance(analyticsManagerProvider.get());
  }

  public static ExperimentPointOfInterestImmoEducation_Tracker_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ExperimentPointOfInterestImmoEducation_Tracker_Factory(analyticsManagerProvider);
  }

  public static ExperimentPointOfInterestImmoEducation.Tracker newInstance(
      AnalyticsManager analyticsManager) {
    return new ExperimentPointOfInterestImmoEducation.Tracker(analyticsManager);
  }
}
