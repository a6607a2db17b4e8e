/*
 * Supplies MessagingListingTrackerImpl instances to Dagger from one DomainTracker provider. get()
 * resolves that provider and passes the result to newInstance, which calls the constructor; create
 * is the static way to wrap a provider into this factory.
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
public final class MessagingListingTrackerImpl_Factory implements Factory<MessagingListingTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public MessagingListingTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  /**
   * Each call resolves the provider again and builds a new tracker, so two results are never the
   * same object.
   */
  @Override
  public MessagingListingTrackerImpl get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static MessagingListingTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new MessagingListingTrackerImpl_Factory(domainTrackerProvider);
  }

  public static MessagingListingTrackerImpl newInstance(DomainTracker domainTracker) {
    return new MessagingListingTrackerImpl(domainTracker);
  }
}
