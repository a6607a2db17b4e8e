/*
 * Creates SelfPromotionTrackerImpl instances, each built around the DomainTracker resolved from
 * the injected provider at get() time.
 */
package fr.ixvator.features.selfpromotion.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfPromotionTrackerImpl_Factory implements Factory<SelfPromotionTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public SelfPromotionTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public SelfPromotionTrackerImpl get() {
    return newInstance(domainTrackerProvider.get());
  }

  /**
   * Returns a fresh factory bound to the given provider; no instance is cached here.
   */
  public static SelfPromotionTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new SelfPromotionTrackerImpl_Factory(domainTrackerProvider);
  }

  /**
   * Direct construction path used by get(), also callable with an already resolved DomainTracker
   * to skip the provider.
   */
  public static SelfPromotionTrackerImpl newInstance(DomainTracker domainTracker) {
    return new SelfPromotionTrackerImpl(domainTracker);
  }
}
