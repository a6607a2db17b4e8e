/*
 * Builds NewKycFormTracker objects for dependency injection: the DomainTracker provider given to
 * create or the constructor is stored, and each get call asks it for a value and hands that to
 * newInstance, which calls the tracker's constructor.
 */
package fr.ixvator.kyc.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewKycFormTracker_Factory implements Factory<NewKycFormTracker> {
  private final Provider<DomainTracker> domainProvider;

  public NewKycFormTracker_Factory(Provider<DomainTracker> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public NewKycFormTracker get() {
    // Each call yields a new tracker; nothing is cached in this factory.
    return newInstance(domainProvider.get());
  }

  public static NewKycFormTracker_Factory create(Provider<DomainTracker> domainProvider) {
    return new NewKycFormTracker_Factory(domainProvider);
  }

  public static NewKycFormTracker newInstance(DomainTracker domain) {
    return new NewKycFormTracker(domain);
  }
}
