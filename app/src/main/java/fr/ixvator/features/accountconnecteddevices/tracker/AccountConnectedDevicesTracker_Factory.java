/*
 * Dagger factory that creates AccountConnectedDevicesTracker instances, each wrapping a
 * DomainTracker taken from the injected provider. get fetches the DomainTracker and hands it to
 * newInstance, which calls the constructor directly; create only wraps the provider, and no
 * instance is cached here.
 */
package fr.ixvator.features.accountconnecteddevices.tracker;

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
public final class AccountConnectedDevicesTracker_Factory implements Factory<AccountConnectedDevicesTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public AccountConnectedDevicesTracker_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public AccountConnectedDevicesTracker get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static AccountConnectedDevicesTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new AccountConnectedDevicesTracker_Factory(domainTrackerProvider);
  }

  // Static so that callers already holding a DomainTracker can build the tracker without going
  // through a provider.
  public static AccountConnectedDevicesTracker newInstance(DomainTracker domainTracker) {
    return new AccountConnectedDevicesTracker(domainTracker);
  }
}
