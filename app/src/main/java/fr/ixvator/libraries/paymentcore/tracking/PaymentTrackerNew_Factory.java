/*
 * Builds PaymentTrackerNew objects around a DomainTracker supplied by a provider. get() resolves
 * the tracker and passes it to newInstance, and create() wraps the provider for later calls.
 */
package fr.ixvator.libraries.paymentcore.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentTrackerNew_Factory implements Factory<PaymentTrackerNew> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public PaymentTrackerNew_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public PaymentTrackerNew get() {
    // Each call constructs a fresh PaymentTrackerNew, and whether the DomainTracker is shared
    // depends only on what the provider returns.
    return newInstance(domainTrackerProvider.get());
  }

  public static PaymentTrackerNew_Factory create(Provider<DomainTracker> domainTrackerProvider) {
    return new PaymentTrackerNew_Factory(domainTrackerProvider);
  }

  public static PaymentTrackerNew newInstance(DomainTracker domainTracker) {
    return new PaymentTrackerNew(domainTracker);
  }
}
