/*
 * Dagger factory that builds a MessagingTracker from a domain tagger and an analytics manager,
 * each taken from its own provider.
 */
package fr.ixvator.libraries.tracking.contact;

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
@SuppressWarnings({
"unchecked",
"rawtypes"
})
public final class MessagingTracker_Factory implements Factory<MessagingTracker> {
  private final Provider<DomainTagger> taggerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MessagingTracker_Factory(Provider<DomainTagger> taggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.taggerProvider = taggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MessagingTracker get() {
    // Both providers are queried on every call and nothing is cached here, so each get builds a
    // new tracker.
    return newInstance(taggerProvider.get(), analyticsManagerProvider.get());
  }

  // Only stores the providers; no dependency is resolved until get is called.
  public static MessagingTracker_Factory create(Provider<DomainTagger> taggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MessagingTracker_Factory(taggerProvider, analyticsManagerProvider);
  }

  // Builds a tracker directly from dependencies the caller already holds, without going through
  // the providers.
  public static MessagingTracker newInstance(DomainTagger tagger,
      AnalyticsManager analyticsManager) {
    return new MessagingTracker(tagger, analyticsManager);
  }
}
