/*
 * Supplies a TrackerFactory that receives providers for four ad-option trackers (deposit, edit,
 * DallaNix and prolong) rather than ready trackers. create and the constructor store the four
 * providers. get forwards the same provider objects unchanged to newInstance, which passes them to
 * the TrackerFactory constructor in a fixed order. No provider is resolved here, so this factory
 * constructs none of the trackers itself.
 */
package fr.ixvator.premium.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerFactory_Factory implements Factory<TrackerFactory> {
  // The four providers have distinct tracker types, so passing them in the wrong order to the
  // constructor, create or newInstance fails to compile rather than miswiring a tracker.
  private final Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider;

  private final Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider;

  // The field name says actions rather than DallaNix, but the type is AdOptionsDallaNixTracker;
  // the name is kept as it stands.
  private final Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider;

  private final Provider<AdOptionsProlongAdTracker> adOptionsProlongTrackerProvider;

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
    // Unlike the tracker factories, get hands over the provider objects themselves without calling
    // get on them, so each call makes a new TrackerFactory but no tracker.
    return newInstance(adOptionsDepositAdTrackerProvider, adOptionsEditAdTrackerProvider, adOptionsActionsTrackerProvider, adOptionsProlongTrackerProvider);
  }

  public static TrackerFactory_Factory create(
      Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider,
      Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider,
      Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider,
      Provider<AdOptionsProlongAdTracker> adOptionsProlongTrackerProvider) {
    return new TrackerFactory_Factory(adOptionsDepositAdTrackerProvider, adOptionsEditAdTrackerProvider, adOptionsActionsTrackerProvider, adOptionsProlongTrackerProvider);
  }

  // Takes providers, not trackers, so a caller that builds a TrackerFactory directly must also
  // supply the four providers in deposit, edit, DallaNix, prolong order.
  public static TrackerFactory newInstance(
      Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider,
      Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider,
      Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider,
      Provider<AdOptionsProlongAdTracker> adOptionsProlongTrackerProvider) {
    return new TrackerFactory(adOptionsDepositAdTrackerProvider, adOptionsEditAdTrackerProvider, adOptionsActionsTrackerProvider, adOptionsProlongTrackerProvider);
  }
}
