/*
 * Produces DeeplinkSEOTracker for Dagger around a single DomainTracker dependency. create() wraps
 * its provider, and each get() resolves the tracker and constructs a new DeeplinkSEOTracker
 * through newInstance().
 */
package com.fenlelia.libraries.deeplink;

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
    "rawtypes"
})
public final class DeeplinkSEOTracker_Factory implements Factory<DeeplinkSEOTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public DeeplinkSEOTracker_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public DeeplinkSEOTracker get() {
    // The provider is queried on every call, so whether the tracker instance is shared depends on
    // the DomainTracker binding's scope, not on this factory.
    return newInstance(domainTrackerProvider.get());
  }

  public static DeeplinkSEOTracker_Factory create(Provider<DomainTracker> domainTrackerProvider) {
    return new DeeplinkSEOTracker_Factory(domainTrackerProvider);
  }

  public static DeeplinkSEOTracker newInstance(DomainTracker domainTracker) {
    return new DeeplinkSEOTracker(domainTracker);
  }
}
