/*
 * Supplies NewKycTracker instances by pulling a DomainTracker from the held provider on each get
 * call and passing it to the constructor. The static create method wraps a provider, while
 * newInstance builds directly from a tracker the caller already has.
 */
package com.fenlelia.libraries.kyc.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewKycTracker_Factory implements Factory<NewKycTracker> {
  public final Provider<DomainTracker> domainProvider;

  public NewKycTracker_Factory(Provider<DomainTracker> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public NewKycTracker get() {
    // Each call builds a new tracker, so any reuse of one instance depends on how callers scope or
    // wrap this factory.
    return newInstance(domainProvider.get());
  }

  public static NewKycTracker_Factory create(Provider<DomainTracker> domainProvider) {
    return new NewKycTracker_Factory(domainProvider);
  }

  public static NewKycTracker newInstance(DomainTracker domain) {
    return new NewKycTracker(domain);
  }
}
