/*
 * Dagger factory that builds a LbcNavigateFromInboxToConversationTracker from a TealiumTagger, an
 * AnalyticsManager and a RemoteConfigRepository. The three providers are stored at construction.
 * Each get() call pulls one value from every provider and hands them, in that order, to the static
 * builder. That builder always constructs a new tracker, so every get() call returns a fresh
 * instance.
 */
package fr.ixvator.feature.contact.tracking;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class LbcNavigateFromInboxToConversationTracker_Factory implements Factory<LbcNavigateFromInboxToConversationTracker> {
  private final Provider<TealiumTagger> tealiumProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public LbcNavigateFromInboxToConversationTracker_Factory(Provider<TealiumTagger> tealiumProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.tealiumProvider = tealiumProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * Providers are read here rather than in the constructor, so no dependency is resolved until a
   * tracker is actually requested.
   */
  @Override
  public LbcNavigateFromInboxToConversationTracker get() {
    return newLbcNavigateFromInboxToConversationTracker(tealiumProvider.get(), analyticsManagerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring this factory into the graph. It does nothing beyond calling the
   * constructor.
   */
  public static LbcNavigateFromInboxToConversationTracker_Factory create(
      Provider<TealiumTagger> tealiumProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new LbcNavigateFromInboxToConversationTracker_Factory(tealiumProvider, analyticsManagerProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Builds a tracker from instances that are already resolved, bypassing the providers. The
   * argument order must match the tracker's constructor.
   */
  public static LbcNavigateFromInboxToConversationTracker newLbcNavigateFromInboxToConversationTracker(TealiumTagger tealium,
      AnalyticsManager analyticsManager, RemoteConfigRepository remoteConfigRepository) {
    return new LbcNavigateFromInboxToConversationTracker(tealium, analyticsManager, remoteConfigRepository);
  }
}
