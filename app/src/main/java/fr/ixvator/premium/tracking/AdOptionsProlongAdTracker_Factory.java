/*
 * Builds AdOptionsProlongAdTracker objects. The factory keeps a DomainTagger provider and an
 * AnalyticsManager provider. get resolves both each time it is called, and newInstance turns the
 * two values into a tracker.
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
public final class AdOptionsProlongAdTracker_Factory implements Factory<AdOptionsProlongAdTracker> {
  // Read only in get; the field is final, so the factory always resolves through the provider
  // supplied at construction.
  private final Provider<DomainTagger> domainTaggerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AdOptionsProlongAdTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdOptionsProlongAdTracker get() {
    // Example: three calls to get yield three tracker objects and three lookups on each of the two
    // providers.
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
