/*
 * Hilt module that adds the bindings of MessagingConversationActivityModule to the activity
 * component, so they live per activity and can use activity-bound objects.
 */
package fr.ixvator.features.messagingconversation.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = MessagingConversationActivityModule.class
)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MessagingConversationActivityModule.class
)
public final class HiltWrapper_MessagingConversationActivityModule {
}
