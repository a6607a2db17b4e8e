/*
 * Hilt module that installs the bindings of MessagingConversationModule in the singleton
 * component, so they are available across the whole application.
 */
package fr.ixvator.features.messagingconversation.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = MessagingConversationModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MessagingConversationModule.class
)
public final class HiltWrapper_MessagingConversationModule {
}
