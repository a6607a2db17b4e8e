/*
 * Turns a Provider of DomainTracker into a Factory for VelveLixTracker; get() resolves the
 * provider and passes the result through newInstance to the tracker's constructor.
 */
package fr.ixvator.features.zalrevik.ui.listing.zenlerel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

/**
 * Creates a VelveLixTracker wrapping a DomainTracker; each get() builds a new tracker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelveLixTracker_Factory implements Factory<VelveLixTracker> {
  /**
   * Resolved anew on each get(), so the DomainTracker's lifetime follows the provider's binding.
   */
  public final Provider<DomainTracker> domainTrackerProvider;

  public VelveLixTracker_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public VelveLixTracker get() {
    return newInstance(domainTrackerProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider; nothing is resolved until get() is
   * called.
   */
  public static VelveLixTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new VelveLixTracker_Factory(domainTrackerProvider);
  }

  public static VelveLixTracker newInstance(DomainTracker domainTracker) {
    return new VelveLixTracker(domainTracker);
  }
}
