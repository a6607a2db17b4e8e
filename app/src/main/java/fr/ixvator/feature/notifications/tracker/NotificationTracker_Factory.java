/*
 * Dagger factory that builds a NotificationTracker from a provider of TealiumTagger. Each get()
 * takes a tagger from the provider and passes it to the static helper, which calls the
 * constructor, so every get() returns a new tracker.
 */
package fr.ixvator.feature.notifications.tracker;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class NotificationTracker_Factory implements Factory<NotificationTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public NotificationTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public NotificationTracker get() {
    return newNotificationTracker(tealiumTaggerProvider.get());
  }

  public static NotificationTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider) {
    return new NotificationTracker_Factory(tealiumTaggerProvider);
  }

  /**
   * Static entry point that builds a tracker from a tagger the caller already holds, bypassing the
   * provider.
   */
  public static NotificationTracker newNotificationTracker(TealiumTagger tealiumTagger) {
    return new NotificationTracker(tealiumTagger);
  }
}
