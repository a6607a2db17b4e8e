/*
 * Supplies AdOptionsProlongAdTracker objects for Dagger, using the class of that name in this
 * package rather than the one under fr.ixvator.premium.tracking. The two providers held here are
 * resolved only inside get. get passes a DomainTagger and an AnalyticsManager to newInstance, and
 * newInstance calls the constructor.
 */
package fr.ixvator.features.adoptions.tracking.old;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdOptionsProlongAdTracker_Factory implements Factory<AdOptionsProlongAdTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public AdOptionsProlongAdTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdOptionsProlongAdTracker get() {
    // A fresh tracker comes back from every call. An exception from either provider propagates
    // before any tracker is made.
    return newInstance(domainTaggerProvider.get(), analyticsManagerProvider.get());
  }

  public static AdOptionsProlongAdTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AdOptionsProlongAdTracker_Factory(domainTaggerProvider, analyticsManagerProvider);
  }

  public static AdOptionsProlongAdTracker newInstance(DomainTagger domainTagger,
      AnalyticsManager analyticsManager) {
    return new AdOptionsProlongAdTracker(domainTagger, analyticsManager);
  }
}
