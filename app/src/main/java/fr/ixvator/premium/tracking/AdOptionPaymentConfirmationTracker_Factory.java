/*
 * Builds AdOptionPaymentConfirmationTracker objects from two providers, one for a DomainTagger and
 * one for an AnalyticsManager. The static create method wraps the providers in a factory. get
 * resolves both providers and passes the results to newInstance, which calls the tracker
 * constructor directly.
 */
package fr.ixvator.premium.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdOptionPaymentConfirmationTracker_Factory implements Factory<AdOptionPaymentConfirmationTracker> {
  // Held as a provider rather than an instance, so the DomainTagger is looked up only when get
  // runs, once per call.
  private final Provider<DomainTagger> domainTaggerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AdOptionPaymentConfirmationTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdOptionPaymentConfirmationTracker get() {
    // Each call asks both providers again and constructs a fresh tracker with new; the
    // DomainTagger is resolved before the AnalyticsManager because Java evaluates arguments left
    // to right.
    return newInstance(domainTaggerProvider.get(), analyticsManagerProvider.get());
  }

  public static AdOptionPaymentConfirmationTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AdOptionPaymentConfirmationTracker_Factory(domainTaggerProvider, analyticsManagerProvider);
  }

  // Skips the providers entirely, so a caller that already holds a DomainTagger and an
  // AnalyticsManager can build a tracker with the same argument order as get.
  public static AdOptionPaymentConfirmationTracker newInstance(DomainTagger domainTagger,
      AnalyticsManager analyticsManager) {
    return new AdOptionPaymentConfirmationTracker(domainTagger, analyticsManager);
  }
}
