/*
 * Declares a method in SingletonComponent that fills the injected fields of a
 * DirectReplyBroadcastReceiver. Android creates the receiver itself, so it cannot use constructor
 * injection.
 */
package fr.ixvator.libraries.messagingnotification.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DirectReplyBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DirectReplyBroadcastReceiver_GeneratedInjector {
  void injectDirectReplyBroadcastReceiver(DirectReplyBroadcastReceiver directReplyBroadcastReceiver);
}
