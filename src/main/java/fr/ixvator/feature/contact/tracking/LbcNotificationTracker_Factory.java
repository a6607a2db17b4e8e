/*
 * Dagger factory for LbcNotificationTracker. It keeps a TealiumTagger provider, and each get()
 * call resolves it and constructs a new tracker through the static builder.
 */
package fr.ixvator.feature.contact.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class LbcNotificationTracker_Factory implements Factory<LbcNotificationTracker> {
  private final Provider<TealiumTagger> tealiumProvider;

  public LbcNotificationTracker_Factory(Provider<TealiumTagger> tealiumProvider) {
    this.tealiumProvider = tealiumProvider;
  }

  @Override
  public LbcNotificationTracker get() {
    return newLbcNotificationTracker(tealiumProvider.get());
  }

  public static LbcNotificationTracker_Factory create(Provider<TealiumTagger> tealiumProvider) {
    return new LbcNotificationTracker_Factory(tealiumProvider);
  }

  /**
   * Lets callers build a tracker from a tagger they already hold, without going through a
   * provider.
   */
  public static LbcNotificationTracker newLbcNotificationTracker(TealiumTagger tealium) {
    return new LbcNotificationTracker(tealium);
  }
}
