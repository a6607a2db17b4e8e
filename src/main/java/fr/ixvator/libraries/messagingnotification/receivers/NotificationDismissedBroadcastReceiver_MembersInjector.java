/*
 * Injects a NotificationRemover into a NotificationDismissedBroadcastReceiver. injectMembers takes
 * one remover from the provider and passes it to the static injectNotificationRemover, which
 * assigns the receiver's field directly.
 */
package fr.ixvator.libraries.messagingnotification.receivers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.domains.messaging.NotificationRemover;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationDismissedBroadcastReceiver_MembersInjector implements MembersInjector<NotificationDismissedBroadcastReceiver> {
  /**
   * Typed by the messaging domain's NotificationRemover interface, so whatever implementation the
   * component binds to it arrives here.
   */
  public final Provider<NotificationRemover> notificationRemoverProvider;

  public NotificationDismissedBroadcastReceiver_MembersInjector(
      Provider<NotificationRemover> notificationRemoverProvider) {
    this.notificationRemoverProvider = notificationRemoverProvider;
  }

  public static MembersInjector<NotificationDismissedBroadcastReceiver> create(
      Provider<NotificationRemover> notificationRemoverProvider) {
    return new NotificationDismissedBroadcastReceiver_MembersInjector(notificationRemoverProvider);
  }

  @Override
  public void injectMembers(NotificationDismissedBroadcastReceiver instance) {
    // Each call asks the provider again, so an unscoped binding yields a new remover for each
    // receiver instance.
    injectNotificationRemover(instance, notificationRemoverProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.libraries.messagingnotification.receivers.NotificationDismissedBroadcastReceiver.notificationRemover")
  public static void injectNotificationRemover(NotificationDismissedBroadcastReceiver instance,
      NotificationRemover notificationRemover) {
    // This is a plain field write, so the receiver's field must be reachable from this package.
    instance.notificationRemover = notificationRemover;
  }
}
