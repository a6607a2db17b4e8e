/*
 * Creates LbcNotificationTracker objects for Dagger, each wrapping a MessagingNotificationTracker
 * taken from the injected provider. The provider is kept unresolved in a field and asked again on
 * every get. Whether trackers share one MessagingNotificationTracker therefore depends only on
 * what that provider returns. newInstance does the same construction when an instance is already
 * in hand.
 */
package fr.ixvator.libraries.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.tracking.contact.MessagingNotificationTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LbcNotificationTracker_Factory implements Factory<LbcNotificationTracker> {
  public final Provider<MessagingNotificationTracker> messagingNotificationTrackerProvider;

  public LbcNotificationTracker_Factory(
      Provider<MessagingNotificationTracker> messagingNotificationTrackerProvider) {
    this.messagingNotificationTrackerProvider = messagingNotificationTrackerProvider;
  }

  @Override
  public LbcNotificationTracker get() {
    return newInstance(messagingNotificationTrackerProvider.get());
  }

  public static LbcNotificationTracker_Factory create(
      Provider<MessagingNotificationTracker> messagingNotificationTrackerProvider) {
    return new LbcNotificationTracker_Factory(messagingNotificationTrackerProvider);
  }

  public static LbcNotificationTracker newInstance(
      MessagingNotificationTracker messagingNotificationTracker) {
    return new LbcNotificationTracker(messagingNotificationTracker);
  }
}
