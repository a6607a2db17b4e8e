/*
 * Supplies AdOptionsDepositAdTracker objects for Dagger from a DomainTagger provider and an
 * AnalyticsManager provider. create only stores the two providers, and nothing is resolved until
 * get. get reads both and passes them to newInstance, where the constructor runs.
 * TrackerFactory.Impl takes a provider of this same tracker type.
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
public final class AdOptionsDepositAdTracker_Factory implements Factory<AdOptionsDepositAdTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public AdOptionsDepositAdTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdOptionsDepositAdTracker get() {
    // A new tracker is built on every call. If either provider throws here, get fails before any
    // tracker exists.
    return newInstance(domainTaggerProvider.get(), analyticsManagerProvider.get());
  }

  public static AdOptionsDepositAdTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AdOptionsDepositAdTracker_Factory(domainTaggerProvider, analyticsManagerProvider);
  }

  public static AdOptionsDepositAdTracker newInstance(DomainTagger domainTagger,
      AnalyticsManager analyticsManager) {
    return new AdOptionsDepositAdTracker(domainTagger, analyticsManager);
  }
}
