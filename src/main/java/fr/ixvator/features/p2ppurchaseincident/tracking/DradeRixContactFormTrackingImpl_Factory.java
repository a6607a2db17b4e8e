/*
 * Makes DradeRixContactFormTrackingImpl available to Dagger from a single LanmeTraIncidentTracker
 * dependency. create captures the provider. get asks it for a tracker and passes that to
 * newInstance, which calls the constructor. Tests or callers can use newInstance with their own
 * tracker and bypass the provider.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for DradeRixContactFormTrackingImpl; each get() returns a fresh instance
 * built around the tracker supplied then.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DradeRixContactFormTrackingImpl_Factory implements Factory<DradeRixContactFormTrackingImpl> {
  /**
   * Not read until get() runs, so creating the factory has no side effects on the tracker binding.
   */
  public final Provider<LanmeTraIncidentTracker> trackerProvider;

  public DradeRixContactFormTrackingImpl_Factory(
      Provider<LanmeTraIncidentTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DradeRixContactFormTrackingImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static DradeRixContactFormTrackingImpl_Factory create(
      Provider<LanmeTraIncidentTracker> trackerProvider) {
    return new DradeRixContactFormTrackingImpl_Factory(trackerProvider);
  }

  /**
   * Static constructor call kept separate from get() so that get() and direct construction share
   * one path.
   */
  public static DradeRixContactFormTrackingImpl newInstance(
      LanmeTraIncidentTracker tracker) {
    return new DradeRixContactFormTrackingImpl(tracker);
  }
}
