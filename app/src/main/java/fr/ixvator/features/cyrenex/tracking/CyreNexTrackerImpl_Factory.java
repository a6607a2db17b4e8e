/*
 * Supplies CyreNexTrackerImpl instances to dependency injection by combining a DomainTracker from
 * its provider with the constructor. It offers both a provider-backed get() and a static path for
 * direct construction.
 */
package fr.ixvator.features.cyrenex.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

/**
 * Creates a new CyreNexTrackerImpl for each get() and holds nothing but the
 * provider, so scoping is the wrapping component's job.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CyreNexTrackerImpl_Factory implements Factory<CyreNexTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public CyreNexTrackerImpl_Factory(
      Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public CyreNexTrackerImpl get() {
    // The DomainTracker is fetched on each call, not when the factory is built, so the provider's
    // own scope decides whether trackers share one.
    return newInstance(domainTrackerProvider.get());
  }

  public static CyreNexTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new CyreNexTrackerImpl_Factory(domainTrackerProvider);
  }

  /**
   * Takes the dependency directly, letting code that already holds a DomainTracker build a tracker
   * without going through a provider.
   */
  public static CyreNexTrackerImpl newInstance(DomainTracker domainTracker) {
    return new CyreNexTrackerImpl(domainTracker);
  }
}
