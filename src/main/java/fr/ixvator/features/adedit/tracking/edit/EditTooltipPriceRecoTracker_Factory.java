/*
 * Builds EditTooltipPriceRecoTracker objects for Dagger. The constructor or create stores two
 * providers. Each get call takes one DomainTagger and one AnalyticsManager from those providers
 * and passes both to newInstance, which calls the tracker's constructor.
 */
package fr.ixvator.features.adedit.tracking.edit;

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
public final class EditTooltipPriceRecoTracker_Factory implements Factory<EditTooltipPriceRecoTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public EditTooltipPriceRecoTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Reads both providers again on every call. Whether two trackers share the same tagger or
   * analytics manager therefore depends on how those providers are scoped, not on this factory.
   */
  @Override
  public EditTooltipPriceRecoTracker get() {
    return newInstance(domainTaggerProvider.get(), analyticsManagerProvider.get());
  }

  public static EditTooltipPriceRecoTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EditTooltipPriceRecoTracker_Factory(domainTaggerProvider, analyticsManagerProvider);
  }

  /**
   * Builds a tracker directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static EditTooltipPriceRecoTracker newInstance(DomainTagger domainTagger,
      AnalyticsManager analyticsManager) {
    return new EditTooltipPriceRecoTracker(domainTagger, analyticsManager);
  }
}
