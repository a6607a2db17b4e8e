/*
 * Supplies SponsoredContentTrackerImpl instances to Dagger from a DomainTracker provider. Each get
 * call takes a tracker from that provider and passes it to newInstance, so every call builds a new
 * SponsoredContentTrackerImpl.
 */
package fr.ixvator.sponsoredcontenttracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SponsoredContentTrackerImpl_Factory implements Factory<SponsoredContentTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public SponsoredContentTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public SponsoredContentTrackerImpl get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static SponsoredContentTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new SponsoredContentTrackerImpl_Factory(domainTrackerProvider);
  }

  /**
   * Direct construction path for when a DomainTracker is already at hand; get and callers outside
   * the factory share this single constructor call.
   */
  public static SponsoredContentTrackerImpl newInstance(DomainTracker domainTracker) {
    return new SponsoredContentTrackerImpl(domainTracker);
  }
}
