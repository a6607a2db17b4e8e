/*
 * Builds AccountPasswordTracker objects for dependency injection by pulling a DomainTracker from a
 * held provider and passing it to the constructor. Every get() makes a fresh tracker, and the
 * static newInstance lets callers that already hold a DomainTracker skip the provider.
 */
package fr.ixvator.features.accountpassword.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPasswordTracker_Factory implements Factory<AccountPasswordTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public AccountPasswordTracker_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public AccountPasswordTracker get() {
    // The provider is asked on each call, so whether trackers share one DomainTracker depends on
    // that provider's own scope.
    return newInstance(domainTrackerProvider.get());
  }

  public static AccountPasswordTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new AccountPasswordTracker_Factory(domainTrackerProvider);
  }

  public static AccountPasswordTracker newInstance(DomainTracker domainTracker) {
    return new AccountPasswordTracker(domainTracker);
  }
}
