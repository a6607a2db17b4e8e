/*
 * Builds a TrackerFactory that receives four tracker providers, for deposit, edit, DallaNix and
 * prolong, rather than tracker instances. Unlike the other factories, get calls get on none of
 * these providers, so no tracker is constructed when the TrackerFactory is. Creating each tracker
 * is left to the TrackerFactory.
 */
package fr.ixvator.features.adoptions.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerFactory_Factory implements Factory<TrackerFactory> {
  public final Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider;

  public final Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider;

  /**
   * Holds the AdOptionsDallaNixTracker provider, which is the third argument wherever the four
   * providers are passed.
   */
  public final Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider;

  public final Provider<AdOptionsProlongAdTracker> adOptionsProlongTrackerProvider;

  public TrackerFactory_Factory(Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider,
      Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider,
      Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider,
      Provider<AdOptionsProlongAdTracker> adOptionsProlongTrackerProvider) {
    this.adOptionsDepositAdTrackerProvider = adOptionsDepositAdTrackerProvider;
    this.adOptionsEditAdTrackerProvider = adOptionsEditAdTrackerProvider;
    this.adOptionsActionsTrackerProvider = adOptionsActionsTrackerProvider;
    this.adOptionsProlongTrackerProvider = adOptionsProlongTrackerProvider;
  }

  @Override
  public TrackerFactory get() {
    // The providers themselves are passed on in the order deposit, edit, DallaNix, prolong, so
    // each tracker is built only if and when the TrackerFactory asks for it.
    return newInstance(adOptionsDepositAdTrackerProvider, adOptionsEditAdTrackerProvider, adOptionsActionsTrackerProvider, adOptionsProlongTrackerProvider);
  }

  public static TrackerFactory_Factory create(
      Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider,
      Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider,
      Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider,
      Provider<AdOptionsProlongAdTracker> adOptionsProlongTrackerProvider) {
    return new TrackerFactory_Factory(adOptionsDepositAdTrackerProvider, adOptionsEditAdTrackerProvider, adOptionsActionsTrackerProvider, adOptionsProlongTrackerProvider);
  }

  /**
   * Takes Provider arguments, not trackers, so callers outside this factory must also pass
   * providers.
   */
  public static TrackerFactory newInstance(
      Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider,
      Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider,
      Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider,
      Provider<AdOptionsProlongAdTracker> adOptionsProlongTrackerProvider) {
    return new TrackerFactory(adOptionsDepositAdTrackerProvider, adOptionsEditAdTrackerProvider, adOptionsActionsTrackerProvider, adOptionsProlongTrackerProvider);
  }
}
