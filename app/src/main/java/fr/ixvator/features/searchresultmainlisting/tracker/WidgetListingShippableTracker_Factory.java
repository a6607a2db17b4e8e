/*
 * Builds a WidgetListingShippableTracker for Dagger: the factory holds a single DomainTracker
 * provider, and each get() asks that provider for an instance and hands it to the tracker's
 * constructor through newInstance().
 */
package fr.ixvator.features.searchresultmainlisting.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetListingShippableTracker_Factory implements Factory<WidgetListingShippableTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public WidgetListingShippableTracker_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public WidgetListingShippableTracker get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static WidgetListingShippableTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new WidgetListingShippableTracker_Factory(domainTrackerProvider);
  }

  /**
   * Static, so code that already holds a DomainTracker can build the tracker directly with no
   * Provider involved; get() uses this same path.
   */
  public static WidgetListingShippableTracker newInstance(DomainTracker domainTracker) {
    return new WidgetListingShippableTracker(domainTracker);
  }
}
