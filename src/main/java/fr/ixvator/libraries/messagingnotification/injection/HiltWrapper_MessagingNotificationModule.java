/*
 * Registers MessagingNotificationModule with Hilt by including it in a module installed in
 * SingletonComponent, so the module's bindings belong to the application-wide component.
 */
package fr.ixvator.libraries.messagingnotification.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        MessagingNotificationModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MessagingNotificationModule.class
)
public final class HiltWrapper_MessagingNotificationModule {
}
