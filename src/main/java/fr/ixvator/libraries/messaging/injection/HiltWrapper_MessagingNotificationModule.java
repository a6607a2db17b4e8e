/*
 * Includes MessagingNotificationModule from an otherwise empty module installed in
 * SingletonComponent, which makes its bindings available from the application-level component.
 */
package fr.ixvator.libraries.messaging.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = MessagingNotificationModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MessagingNotificationModule.class
)
public final class HiltWrapper_MessagingNotificationModule {
}
