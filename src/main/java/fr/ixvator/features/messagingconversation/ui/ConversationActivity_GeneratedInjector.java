/*
 * Hilt entry point in the activity component. Its single method fills the injected fields of a
 * ConversationActivity and must run before the activity reads them.
 */
package fr.ixvator.features.messagingconversation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConversationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConversationActivity_GeneratedInjector {
  void injectConversationActivity(ConversationActivity conversationActivity);
}
