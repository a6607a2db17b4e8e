/*
 * Declares the Hilt entry point, installed in SingletonComponent, whose only method fills the
 * injected fields of a NotificationDismissedBroadcastReceiver after Android has instantiated the
 * receiver.
 */
package fr.ixvator.libraries.messagingnotification.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationDismissedBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NotificationDismissedBroadcastReceiver_GeneratedInjector {
  void injectNotificationDismissedBroadcastReceiver(
      NotificationDismissedBroadcastReceiver notificationDismissedBroadcastReceiver);
}
