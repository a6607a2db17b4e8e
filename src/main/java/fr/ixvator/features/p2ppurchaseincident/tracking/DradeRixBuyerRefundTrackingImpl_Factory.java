/*
 * Supplies DradeRixBuyerRefundTrackingImpl to the Dagger graph. It depends only on the
 * LanmeTraIncidentTracker provider passed to create. get resolves that provider and hands the
 * tracker to newInstance. newInstance can also be called directly with a tracker, which skips the
 * provider.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new DradeRixBuyerRefundTrackingImpl on each get(), pulling
 * the tracker from the provider at that moment.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DradeRixBuyerRefundTrackingImpl_Factory implements Factory<DradeRixBuyerRefundTrackingImpl> {
  /**
   * Resolved on every get(), so the tracker's own binding decides whether each instance shares one
   * tracker.
   */
  public final Provider<LanmeTraIncidentTracker> trackerProvider;

  public DradeRixBuyerRefundTrackingImpl_Factory(
      Provider<LanmeTraIncidentTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DradeRixBuyerRefundTrackingImpl get() {
    return newInstance(trackerProvider.get());
  }

  /**
   * Static entry point the generated component uses. It only wraps the provider and resolves
   * nothing until get().
   */
  public static DradeRixBuyerRefundTrackingImpl_Factory create(
      Provider<LanmeTraIncidentTracker> trackerProvider) {
    return new DradeRixBuyerRefundTrackingImpl_Factory(trackerProvider);
  }

  public static DradeRixBuyerRefundTrackingImpl newInstance(
      LanmeTraIncidentTracker tracker) {
    return new DradeRixBuyerRefundTrackingImpl(tracker);
  }
}
