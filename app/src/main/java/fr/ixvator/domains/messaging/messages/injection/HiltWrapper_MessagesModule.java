package fr.ixvator.domains.messaging.messages.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Wrapper for MessagesModule.
 */
@dagger.Module(
    includes = MessagesModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MessagesModule.class
)
public final class HiltWrapper_MessagesModule {
}
