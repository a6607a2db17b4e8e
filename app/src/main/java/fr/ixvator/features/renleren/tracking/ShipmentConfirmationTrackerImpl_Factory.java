/*
 * Builds ShipmentConfirmationTrackerImpl objects for Dagger from a DomainTracker supplier.
 * create() stores the provider in a new factory. Each later get() takes a DomainTracker and calls
 * newInstance, which runs the constructor, so each call yields a fresh tracker.
 */
package fr.ixvator.features.renleren.tracking;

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
    "KotlinInternalInJava"
})
public final class ShipmentConfirmationTrackerImpl_Factory implements Factory<ShipmentConfirmationTrackerImpl> {
  // A provider is held rather than a resolved DomainTracker, so the DomainTracker is only fetched
  // when get() runs.
  public final Provider<DomainTracker> domainTrackerProvider;

  public ShipmentConfirmationTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public ShipmentConfirmationTrackerImpl get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static ShipmentConfirmationTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new ShipmentConfirmationTrackerImpl_Factory(domainTrackerProvider);
  }

  // Skips the provider, for callers that already have a DomainTracker at hand.
  public static ShipmentConfirmationTrackerImpl newInstance(DomainTracker domainTracker) {
    return new ShipmentConfirmationTrackerImpl(domainTracker);
  }
}
