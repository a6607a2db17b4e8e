/*
 * Supplies AdOptionsPaymentTracker objects for Dagger. It keeps a DomainTagger provider and an
 * AnalyticsManager provider and resolves both each time get is called, then passes them to
 * newInstance, which runs the constructor. create is the static entry point that wraps the
 * providers, and newInstance can also be called directly with ready instances.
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
public final class AdOptionsPaymentTracker_Factory implements Factory<AdOptionsPaymentTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public AdOptionsPaymentTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdOptionsPaymentTracker get() {
    // The tagger goes first and the analytics manager second, matching newInstance and the
    // constructor. Each call gives a new tracker.
    return newInstance(domainTaggerProvider.get(), analyticsManagerProvider.get());
  }

  public static AdOptionsPaymentTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AdOptionsPaymentTracker_Factory(domainTaggerProvider, analyticsManagerProvider);
  }

  public static AdOptionsPaymentTracker newInstance(DomainTagger domainTagger,
      AnalyticsManager analyticsManager) {
    return new AdOptionsPaymentTracker(domainTagger, analyticsManager);
  }
}
