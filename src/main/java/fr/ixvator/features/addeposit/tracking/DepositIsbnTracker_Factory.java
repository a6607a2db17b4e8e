/*
 * Builds DepositIsbnTracker objects from a DomainTagger and an AnalyticsManager, each held as a
 * provider. get() reads both providers and passes the values, tagger first, through newInstance to
 * the constructor, and create() is the static way to build the factory.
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
public final class DepositIsbnTracker_Factory implements Factory<DepositIsbnTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public DepositIsbnTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DepositIsbnTracker get() {
    // Both dependencies are fetched on every call and a separate tracker is created each time, so
    // the trackers are distinct objects even if the providers return shared dependencies.
    return newInstance(domainTaggerProvider.get(), analyticsManagerProvider.get());
  }

  public static DepositIsbnTracker_Factory create(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DepositIsbnTracker_Factory(domainTaggerProvider, analyticsManagerProvider);
  }

  public static DepositIsbnTracker newInstance(DomainTagger domainTagger,
      AnalyticsManager analyticsManager) {
    return new DepositIsbnTracker(domainTagger, analyticsManager);
  }
}
