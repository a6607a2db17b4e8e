/*
 * Dagger factory for LbcNotificationDismissedTracker, whose only dependency is a TealiumTagger.
 * The provider is kept from construction. Each get() call reads it and passes the value to the
 * static builder, which creates a new tracker every time.
 */
package fr.ixvator.feature.contact.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class LbcNotificationDismissedTracker_Factory implements Factory<LbcNotificationDismissedTracker> {
  private final Provider<TealiumTagger> tealiumProvider;

  public LbcNotificationDismissedTracker_Factory(Provider<TealiumTagger> tealiumProvider) {
    this.tealiumProvider = tealiumProvider;
  }

  /**
   * The TealiumTagger is resolved only at this point, once per call.
   */
  @Override
  public LbcNotificationDismissedTracker get() {
    return newLbcNotificationDismissedTracker(tealiumProvider.get());
  }

  public static LbcNotificationDismissedTracker_Factory create(
      Provider<TealiumTagger> tealiumProvider) {
    return new LbcNotificationDismissedTracker_Factory(tealiumProvider);
  }

  public static LbcNotificationDismissedTracker newLbcNotificationDismissedTracker(TealiumTagger tealium) {
    return new LbcNotificationDismissedTracker(tealium);
  }
}
