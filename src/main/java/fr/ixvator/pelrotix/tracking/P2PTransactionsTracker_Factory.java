/*
 * Builds P2PTransactionsTracker instances for Dagger from a single DomainTracker provider, storing
 * the provider and resolving it only when get is called.
 */
package fr.ixvator.pelrotix.tracking;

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
public final class P2PTransactionsTracker_Factory implements Factory<P2PTransactionsTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public P2PTransactionsTracker_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public P2PTransactionsTracker get() {
    // Returns a new tracker on every call because the binding is unscoped. The DomainTracker it
    // wraps is whatever its provider returns at that moment.
    return newInstance(domainTrackerProvider.get());
  }

  public static P2PTransactionsTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new P2PTransactionsTracker_Factory(domainTrackerProvider);
  }

  // Lets a component pass an already resolved DomainTracker straight to the constructor.
  public static P2PTransactionsTracker newInstance(DomainTracker domainTracker) {
    return new P2PTransactionsTracker(domainTracker);
  }
}
