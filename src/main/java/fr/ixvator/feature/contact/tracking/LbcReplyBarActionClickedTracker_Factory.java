/*
 * Dagger factory for LbcReplyBarActionClickedTracker, which needs a TealiumTagger and an
 * AnalyticsManager. Both providers are stored at construction. Each get() call resolves them and
 * passes the tagger first and the analytics manager second to the static builder. That builder
 * returns a new tracker on every call.
 */
package fr.ixvator.feature.contact.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class LbcReplyBarActionClickedTracker_Factory implements Factory<LbcReplyBarActionClickedTracker> {
  private final Provider<TealiumTagger> tealiumProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LbcReplyBarActionClickedTracker_Factory(Provider<TealiumTagger> tealiumProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.tealiumProvider = tealiumProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LbcReplyBarActionClickedTracker get() {
    // Both providers are read on each request, so any scoping of these dependencies is decided by
    // the providers themselves and not by this factory.
    return newLbcReplyBarActionClickedTracker(tealiumProvider.get(), analyticsManagerProvider.get());
  }

  public static LbcReplyBarActionClickedTracker_Factory create(
      Provider<TealiumTagger> tealiumProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LbcReplyBarActionClickedTracker_Factory(tealiumProvider, analyticsManagerProvider);
  }

  /**
   * Direct construction from already-resolved values. Keep the parameter order in step with the
   * tracker's constructor.
   */
  public static LbcReplyBarActionClickedTracker newLbcReplyBarActionClickedTracker(TealiumTagger tealium,
      AnalyticsManager analyticsManager) {
    return new LbcReplyBarActionClickedTracker(tealium, analyticsManager);
  }
}
