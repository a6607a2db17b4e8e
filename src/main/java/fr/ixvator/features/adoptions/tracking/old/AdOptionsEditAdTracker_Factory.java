/*
 * Supplies AdOptionsEditAdTracker objects for Dagger, using the class of that name in this
 * package. create stores a DomainTagger provider and an AnalyticsManager provider. get resolves
 * both on each call and passes them, tagger first, to newInstance, which runs the constructor.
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
public final class AdOptionsEditAdTracker_Factory implements Factory<AdOptionsEditAdTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public AdOptionsEditAdTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdOptionsEditAdTracker get() {
    // Each call produces a new tracker, since newInstance always uses new.
    return newInstance(domainTaggerProvider.get(), analyticsManagerProvider.get());
  }

  public static AdOptionsEditAdTracker_Factory create(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AdOptionsEditAdTracker_Factory(domainTaggerProvider, analyticsManagerProvider);
  }

  /**
   * Lets callers build the tracker from ready instances without any provider.
   */
  public static AdOptionsEditAdTracker newInstance(DomainTagger domainTagger,
      AnalyticsManager analyticsManager) {
    return new AdOptionsEditAdTracker(domainTagger, analyticsManager);
  }
}
