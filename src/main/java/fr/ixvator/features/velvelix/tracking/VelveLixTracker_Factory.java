/*
 * Builds VelveLixTracker from a DomainTracker taken from a provider. create wraps the provider,
 * and get passes the resolved tracker to newInstance.
 */
package fr.ixvator.features.velvelix.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

/**
 * Unscoped factory: every get() creates a new VelveLixTracker around whatever DomainTracker
 * the provider returns.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VelveLixTracker_Factory implements Factory<VelveLixTracker> {
  /**
   * Set once in the constructor; no instance is cached, so every get() asks this provider again.
   */
  public final Provider<DomainTracker> trackerProvider;

  public VelveLixTracker_Factory(Provider<DomainTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VelveLixTracker get() {
    // The tracker is resolved at call time, so a provider exception surfaces here.
    return newInstance(trackerProvider.get());
  }

  public static VelveLixTracker_Factory create(Provider<DomainTracker> trackerProvider) {
    return new VelveLixTracker_Factory(trackerProvider);
  }

  /**
   * Builds the tracker from a DomainTracker the caller already holds, skipping the provider. The
   * value, null included, is passed through unchecked.
   */
  public static VelveLixTracker newInstance(DomainTracker tracker) {
    return new VelveLixTracker(tracker);
  }
}
