/*
 * Supplies TrackerFactory.Impl for Dagger by handing it four providers, for the deposit, edit,
 * DallaNix and prolong trackers, rather than tracker instances. Unlike the factories for those
 * trackers, get never resolves a provider, so no tracker is built when Impl is created. Impl can
 * build each tracker later, only when it asks that tracker's provider. The edit and prolong types
 * come from the fr.ixvator.premium.tracking imports, not from the classes of the same names in
 * this package.
 */
package fr.ixvator.features.adoptions.tracking.old;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.premium.tracking.AdOptionsEditAdTracker;
import fr.ixvator.premium.tracking.AdOptionsProlongAdTracker;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrackerFactory_Impl_Factory implements Factory<TrackerFactory.Impl> {
  public final Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider;

  public final Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider;

  /**
   * This field holds the provider of AdOptionsDallaNixTracker, the third constructor argument.
   */
  public final Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider;

  public final Provider<AdOptionsProlongAdTracker> adOptionsProlongTrackerProvider;

  public TrackerFactory_Impl_Factory(
      Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider,
      Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider,
      Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider,
      Provider<AdOptionsProlongAdTracker> adOptionsProlongTrackerProvider) {
    this.adOptionsDepositAdTrackerProvider = adOptionsDepositAdTrackerProvider;
    this.adOptionsEditAdTrackerProvider = adOptionsEditAdTrackerProvider;
    this.adOptionsActionsTrackerProvider = adOptionsActionsTrackerProvider;
    this.adOptionsProlongTrackerProvider = adOptionsProlongTrackerProvider;
  }

  @Override
  public TrackerFactory.Impl get() {
    // The providers themselves are passed, in the order deposit, edit, DallaNix, prolong, and this
    // order must match the Impl constructor. Because each provider has a distinct type parameter,
    // the compiler rejects any swapped argument here.
    return newInstance(adOptionsDepositAdTrackerProvider, adOptionsEditAdTrackerProvider, adOptionsActionsTrackerProvider, adOptionsProlongTrackerProvider);
  }

  public static TrackerFactory_Impl_Factory create(
      Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider,
      Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider,
      Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider,
      Provider<AdOptionsProlongAdTracker> adOptionsProlongTrackerProvider) {
    return new TrackerFactory_Impl_Factory(adOptionsDepositAdTrackerProvider, adOptionsEditAdTrackerProvider, adOptionsActionsTrackerProvider, adOptionsProlongTrackerProvider);
  }

  public static TrackerFactory.Impl newInstance(
      Provider<AdOptionsDepositAdTracker> adOptionsDepositAdTrackerProvider,
      Provider<AdOptionsEditAdTracker> adOptionsEditAdTrackerProvider,
      Provider<AdOptionsDallaNixTracker> adOptionsActionsTrackerProvider,
      Provider<AdOptionsProlongAdTracker> adOptionsProlongTrackerProvider) {
    return new TrackerFactory.Impl(adOptionsDepositAdTrackerProvider, adOptionsEditAdTrackerProvider, adOptionsActionsTrackerProvider, adOptionsProlongTrackerProvider);
  }
}
