/*
 * Dagger factory for TrackerFactory. Unlike a factory that resolves its dependencies, get hands
 * the three tracker providers themselves to TrackerFactory: the deposit-ad, edit-ad and
 * AdOptionsDallaNixTracker providers. As a result, no tracker is built when the TrackerFactory is
 * created.
 */
package fr.ixvator.premium;

import dagger.internal.Factory;

import fr.ixvator.premium.tracking.AdOptionsDallaNixTracker;
import fr.ixvator.premium.tracking.AdOptionsDepositAdTracker;
import fr.ixvator.premium.tracking.AdOptionsEditAdTracker;

import javax.inject.Provider;

public final class TrackerFactory_Factory implements Factory<TrackerFactory> {
  private final Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider;

  private final Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider;

  private final Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider;

  public TrackerFactory_Factory(
      Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider,
      Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider,
      Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider) {
    this.adOptionsDepositAdTrackerProvider = adOptionsDepositAdTrackerProvider;
    this.adOptionsEditAdTrackerProvider = adOptionsEditAdTrackerProvider;
    this.adOptionsActionsTrackerProvider = adOptionsActionsTrackerProvider;
  }

  @Override
  public TrackerFactory get() {
    // Providers are passed unresolved, so a tracker is built only when TrackerFactory calls get on
    // its provider.
    return newTrackerFactory(
        adOptionsDepositAdTrackerProvider,
        adOptionsEditAdTrackerProvider,
        adOptionsActionsTrackerProvider);
  }

  /**
   * Only stores the three providers.
   */
  public static TrackerFactory_Factory create(
      Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider,
      Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider,
      Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider) {
    return new TrackerFactory_Factory(adOptionsDepositAdTrackerProvider, adOptionsEditAdTrackerProvider, adOptionsActionsTrackerProvider);
  }

  /**
   * Builds a new TrackerFactory on each call from the given providers; the parameter order is
   * deposit-ad, edit-ad, then AdOptionsDallaNixTracker.
   */
  public static TrackerFactory newTrackerFactory(
      Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider,
      Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider,
      Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider) {
    return new TrackerFactory(adOptionsDepositAdTrackerProvider, adOptionsEditAdTrackerProvider, adOptionsActionsTrackerProvider);
  }
}
