/*
 * Builds UserReportTrackerImpl from a DomainTracker obtained through a provider. get() asks the
 * provider on each call and passes the result to newInstance, which calls the constructor.
 * create() makes a new factory every time because each factory holds its own provider.
 */
package fr.ixvator.features.userreport.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserReportTrackerImpl_Factory implements Factory<UserReportTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public UserReportTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public UserReportTrackerImpl get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static UserReportTrackerImpl_Factory create(Provider<DomainTracker> domainTrackerProvider) {
    return new UserReportTrackerImpl_Factory(domainTrackerProvider);
  }

  public static UserReportTrackerImpl newInstance(DomainTracker domainTracker) {
    return new UserReportTrackerImpl(domainTracker);
  }
}
