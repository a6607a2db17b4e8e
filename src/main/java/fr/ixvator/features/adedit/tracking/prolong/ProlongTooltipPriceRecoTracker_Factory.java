/*
 * Supplies ProlongTooltipPriceRecoTracker objects to Dagger with the same wiring as the edit
 * tracker's factory. The two providers are kept as fields, and get resolves each provider once. It
 * then forwards the DomainTagger and AnalyticsManager to newInstance, which calls the tracker
 * constructor.
 */
package fr.ixvator.features.adedit.tracking.prolong;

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
public final class ProlongTooltipPriceRecoTracker_Factory implements Factory<ProlongTooltipPriceRecoTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProlongTooltipPriceRecoTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Produces a new tracker on every call and holds no cached instance. Repeated calls fetch fresh
   * values from both providers, so any sharing comes from the providers' own scope.
   */
  @Override
  public ProlongTooltipPriceRecoTracker get() {
    return newInstance(domainTaggerProvider.get(), analyticsManagerProvider.get());
  }

  public static ProlongTooltipPriceRecoTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProlongTooltipPriceRecoTracker_Factory(domainTaggerProvider, analyticsManagerProvider);
  }

  /**
   * Lets a caller that already has both dependencies create a tracker without going through
   * providers.
   */
  public static ProlongTooltipPriceRecoTracker newInstance(DomainTagger domainTagger,
      AnalyticsManager analyticsManager) {
    return new ProlongTooltipPriceRecoTracker(domainTagger, analyticsManager);
  }
}
