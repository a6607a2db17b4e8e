/*
 * Builds DradeRixSellerReactionTrackingImpl for Dagger out of a LanmeTraIncidentTracker. create
 * stores the provider without resolving it. Each get() then resolves the provider and passes the
 * result to newInstance. Whether two instances share a tracker depends only on how the tracker
 * itself is bound.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for DradeRixSellerReactionTrackingImpl; no scope is declared, so every
 * get() yields a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DradeRixSellerReactionTrackingImpl_Factory implements Factory<DradeRixSellerReactionTrackingImpl> {
  /**
   * Named incidentTracker here, unlike the sibling factories, because the parameter of the built
   * class's constructor uses that name.
   */
  public final Provider<LanmeTraIncidentTracker> incidentTrackerProvider;

  public DradeRixSellerReactionTrackingImpl_Factory(
      Provider<LanmeTraIncidentTracker> incidentTrackerProvider) {
    this.incidentTrackerProvider = incidentTrackerProvider;
  }

  @Override
  public DradeRixSellerReactionTrackingImpl get() {
    // Resolves the tracker at call time, so a tracker binding that has not been requested yet is
    // created lazily here.
    return newInstance(incidentTrackerProvider.get());
  }

  public static DradeRixSellerReactionTrackingImpl_Factory create(
      Provider<LanmeTraIncidentTracker> incidentTrackerProvider) {
    return new DradeRixSellerReactionTrackingImpl_Factory(incidentTrackerProvider);
  }

  /**
   * Public so generated components and tests can construct the instance directly with a given
   * tracker.
   */
  public static DradeRixSellerReactionTrackingImpl newInstance(
      LanmeTraIncidentTracker incidentTracker) {
    return new DradeRixSellerReactionTrackingImpl(incidentTracker);
  }
}
