/*
 * Builds RenleRenTracker objects for Dagger, each wrapping a DomainTracker. get() asks
 * domainTrackerProvider for a DomainTracker and passes it through newInstance to the constructor.
 * Nothing is cached here, so every get() creates a new tracker.
 */
package fr.ixvator.features.renleren.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenleRenTracker_Factory implements Factory<RenleRenTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public RenleRenTracker_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public RenleRenTracker get() {
    // The provider is asked again on each call. Whether trackers share one DomainTracker is
    // decided by that provider's binding, not here.
    return newInstance(domainTrackerProvider.get());
  }

  public static RenleRenTracker_Factory create(Provider<DomainTracker> domainTrackerProvider) {
    return new RenleRenTracker_Factory(domainTrackerProvider);
  }

  public static RenleRenTracker newInstance(DomainTracker domainTracker) {
    return new RenleRenTracker(domainTracker);
  }
}
