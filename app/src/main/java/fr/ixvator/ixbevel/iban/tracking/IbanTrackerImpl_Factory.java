/*
 * Creates IbanTrackerImpl objects from a DomainTracker provider. get asks the provider for a
 * tracker and passes it to newInstance, which calls the IbanTrackerImpl constructor. create builds
 * a factory around a provider, and newInstance lets callers supply a tracker directly.
 */
package fr.ixvator.ixbevel.iban.tracking;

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
    "KotlinInternalInJava",
    "cast"
})
public final class IbanTrackerImpl_Factory implements Factory<IbanTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public IbanTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public IbanTrackerImpl get() {
    // A new IbanTrackerImpl is built on each call; only the provider decides whether the
    // DomainTracker is shared.
    return newInstance(domainTrackerProvider.get());
  }

  public static IbanTrackerImpl_Factory create(Provider<DomainTracker> domainTrackerProvider) {
    return new IbanTrackerImpl_Factory(domainTrackerProvider);
  }

  public static IbanTrackerImpl newInstance(DomainTracker domainTracker) {
    return new IbanTrackerImpl(domainTracker);
  }
}
