/*
 * Produces SelfPromotionCtaViewModel instances that each receive a SelfPromotionBannerTracker.
 * get() pulls a tracker from the stored provider and passes it to newInstance(), which calls the
 * view model's constructor. create() wraps a provider into a factory. newInstance() builds a view
 * model from a tracker the caller already holds.
 */
package fr.ixvator.features.selfpromotion.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selfpromotion.tracker.SelfPromotionBannerTracker;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SelfPromotionCtaViewModel_Factory implements Factory<SelfPromotionCtaViewModel> {
  private final Provider<SelfPromotionBannerTracker> trackerProvider;

  public SelfPromotionCtaViewModel_Factory(Provider<SelfPromotionBannerTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SelfPromotionCtaViewModel get() {
    // Every get() call constructs a new view model, while the tracker may be shared depending on
    // the provider's binding.
    return newInstance(trackerProvider.get());
  }

  public static SelfPromotionCtaViewModel_Factory create(
      Provider<SelfPromotionBannerTracker> trackerProvider) {
    return new SelfPromotionCtaViewModel_Factory(trackerProvider);
  }

  public static SelfPromotionCtaViewModel newInstance(SelfPromotionBannerTracker tracker) {
    return new SelfPromotionCtaViewModel(tracker);
  }
}
