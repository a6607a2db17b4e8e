/*
 * Supplies AdReportTrackerImpl instances wired to a DomainTracker: create stores the tracker
 * provider, get resolves a DomainTracker from it, and newInstance passes that to the constructor.
 */
package fr.ixvator.features.adreport.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdReportTrackerImpl_Factory implements Factory<AdReportTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public AdReportTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public AdReportTrackerImpl get() {
    // Each call resolves the DomainTracker anew and constructs a separate AdReportTrackerImpl;
    // whether the tracker itself is shared depends on how its provider is bound.
    return newInstance(domainTrackerProvider.get());
  }

  public static AdReportTrackerImpl_Factory create(Provider<DomainTracker> domainTrackerProvider) {
    return new AdReportTrackerImpl_Factory(domainTrackerProvider);
  }

  public static AdReportTrackerImpl newInstance(DomainTracker domainTracker) {
    return new AdReportTrackerImpl(domainTracker);
  }
}
