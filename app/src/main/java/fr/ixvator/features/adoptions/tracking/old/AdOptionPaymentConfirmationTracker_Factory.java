/*
 * Builds AdOptionPaymentConfirmationTracker objects for Dagger from two providers, one for
 * DomainTagger and one for AnalyticsManager. The component keeps an instance made by create. Each
 * get call resolves both providers at that moment and passes the results to newInstance, which
 * calls the tracker constructor.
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
public final class AdOptionPaymentConfirmationTracker_Factory implements Factory<AdOptionPaymentConfirmationTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public AdOptionPaymentConfirmationTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdOptionPaymentConfirmationTracker get() {
    // Both providers are read on every call, so each call yields a new tracker. The argument
    // order, tagger then analytics manager, must match the tracker constructor.
    return newInstance(domainTaggerProvider.get(), analyticsManagerProvider.get());
  }

  public static AdOptionPaymentConfirmationTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AdOptionPaymentConfirmationTracker_Factory(domainTaggerProvider, analyticsManagerProvider);
  }

  public static AdOptionPaymentConfirmationTracker newInstance(DomainTagger domainTagger,
      AnalyticsManager analyticsManager) {
    return new AdOptionPaymentConfirmationTracker(domainTagger, analyticsManager);
  }
}
