/*
 * Creates MessagingNotificationTrackerImpl instances for Dagger from a single DomainTracker
 * provider. get() resolves the provider and defers to newInstance for construction, while create
 * offers a static way to build the factory.
 */
package fr.ixvator.libraries.tracking.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingNotificationTrackerImpl_Factory implements Factory<MessagingNotificationTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public MessagingNotificationTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  /**
   * No caching happens here: two get() calls yield two tracker objects, though they may share one
   * DomainTracker if its provider returns the same instance.
   */
  @Override
  public MessagingNotificationTrackerImpl get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static MessagingNotificationTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new MessagingNotificationTrackerImpl_Factory(domainTrackerProvider);
  }

  public static MessagingNotificationTrackerImpl newInstance(DomainTracker domainTracker) {
    return new MessagingNotificationTrackerImpl(domainTracker);
  }
}
