/*
 * Builds AccountPhoneNumberPartTracker instances for Dagger from a DomainTracker provider. get()
 * fetches a DomainTracker and hands it to newInstance, which calls the constructor directly.
 * create() only wraps the provider and builds no tracker.
 */
package fr.ixvator.features.accountphonenumberpart.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPhoneNumberPartTracker_Factory implements Factory<AccountPhoneNumberPartTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public AccountPhoneNumberPartTracker_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public AccountPhoneNumberPartTracker get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static AccountPhoneNumberPartTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new AccountPhoneNumberPartTracker_Factory(domainTrackerProvider);
  }

  public static AccountPhoneNumberPartTracker newInstance(DomainTracker domainTracker) {
    // Unlike the provides-based factories, newInstance has no null check, so it passes on whatever
    // DomainTracker it receives.
    return new AccountPhoneNumberPartTracker(domainTracker);
  }
}
