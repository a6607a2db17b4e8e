/*
 * Produces NotificationCenterTrackerImpl objects from a DomainTracker for Dagger. create wraps a
 * provider into a factory, get resolves that provider and passes the result to newInstance, and
 * newInstance calls the constructor directly. Nothing is cached here, so each get yields a new
 * NotificationCenterTrackerImpl.
 */
package fr.ixvator.libraries.notificationtracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterTrackerImpl_Factory implements Factory<NotificationCenterTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public NotificationCenterTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public NotificationCenterTrackerImpl get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static NotificationCenterTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new NotificationCenterTrackerImpl_Factory(domainTrackerProvider);
  }

  public static NotificationCenterTrackerImpl newInstance(DomainTracker domainTracker) {
    return new NotificationCenterTrackerImpl(domainTracker);
  }
}
