/*
 * Supplies JobsFakeDoorAdViewTracker objects to Dagger from a single DomainTracker provider, which
 * create() or the constructor stores and get() resolves before calling the static newInstance.
 */
package fr.ixvator.libraries.adviewshared.tracking.jobs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobsFakeDoorAdViewTracker_Factory implements Factory<JobsFakeDoorAdViewTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public JobsFakeDoorAdViewTracker_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public JobsFakeDoorAdViewTracker get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static JobsFakeDoorAdViewTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new JobsFakeDoorAdViewTracker_Factory(domainTrackerProvider);
  }

  /**
   * This works without Dagger: it takes a ready DomainTracker and returns a new tracker on each
   * call, with nothing cached between calls.
   */
  public static JobsFakeDoorAdViewTracker newInstance(DomainTracker domainTracker) {
    return new JobsFakeDoorAdViewTracker(domainTracker);
  }
}
