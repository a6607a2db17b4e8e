/*
 * Builds DepositTooltipPriceRecoTracker objects from a DomainTagger and an AnalyticsManager kept
 * as providers. get() reads both and hands them, tagger first, through newInstance to the
 * constructor, while create() wraps the two providers in a new factory.
 */
package fr.ixvator.features.addeposit.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositTooltipPriceRecoTracker_Factory implements Factory<DepositTooltipPriceRecoTracker> {
  /**
   * Kept as providers rather than values, so both dependencies are resolved only when a tracker is
   * requested.
   */
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public DepositTooltipPriceRecoTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DepositTooltipPriceRecoTracker get() {
    return newInstance(domainTaggerProvider.get(), analyticsManagerProvider.get());
  }

  public static DepositTooltipPriceRecoTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DepositTooltipPriceRecoTracker_Factory(domainTaggerProvider, analyticsManagerProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers can build a tracker without providers; the
   * argument order must match the tracker's constructor.
   */
  public static DepositTooltipPriceRecoTracker newInstance(DomainTagger domainTagger,
      AnalyticsManager analyticsManager) {
    return new DepositTooltipPriceRecoTracker(domainTagger, analyticsManager);
  }
}
