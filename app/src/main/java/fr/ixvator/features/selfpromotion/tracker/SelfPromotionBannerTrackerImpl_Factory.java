/*
 * Creates SelfPromotionBannerTrackerImpl instances, each wrapping a SelfPromotionTracker obtained
 * from the injected provider. The banner tracker therefore sits on top of whatever
 * SelfPromotionTracker binding the graph provides.
 */
package fr.ixvator.features.selfpromotion.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfPromotionBannerTrackerImpl_Factory implements Factory<SelfPromotionBannerTrackerImpl> {
  /**
   * Yields a SelfPromotionTracker, the type the constructor expects, even though the field name
   * mentions a domain tracker.
   */
  public final Provider<SelfPromotionTracker> domainTrackerProvider;

  public SelfPromotionBannerTrackerImpl_Factory(
      Provider<SelfPromotionTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public SelfPromotionBannerTrackerImpl get() {
    // The tracker is fetched on every get(), giving a new SelfPromotionBannerTrackerImpl per call.
    return newInstance(domainTrackerProvider.get());
  }

  public static SelfPromotionBannerTrackerImpl_Factory create(
      Provider<SelfPromotionTracker> domainTrackerProvider) {
    return new SelfPromotionBannerTrackerImpl_Factory(domainTrackerProvider);
  }

  public static SelfPromotionBannerTrackerImpl newInstance(SelfPromotionTracker domainTracker) {
    return new SelfPromotionBannerTrackerImpl(domainTracker);
  }
}
