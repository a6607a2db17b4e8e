/*
 * Builds DepositPreviewTracker objects from a DomainTagger and an AnalyticsManager held as
 * providers. get() reads both and passes them, tagger first, through newInstance to the
 * constructor, and create() builds the factory from the two providers.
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
public final class DepositPreviewTracker_Factory implements Factory<DepositPreviewTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without checking them, so a null one shows up only as a
   * NullPointerException once get() calls it.
   */
  public DepositPreviewTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DepositPreviewTracker get() {
    // Every call reads both providers again and constructs a distinct tracker.
    return newInstance(domainTaggerProvider.get(), analyticsManagerProvider.get());
  }

  public static DepositPreviewTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DepositPreviewTracker_Factory(domainTaggerProvider, analyticsManagerProvider);
  }

  public static DepositPreviewTracker newInstance(DomainTagger domainTagger,
      AnalyticsManager analyticsManager) {
    return new DepositPreviewTracker(domainTagger, analyticsManager);
  }
}
