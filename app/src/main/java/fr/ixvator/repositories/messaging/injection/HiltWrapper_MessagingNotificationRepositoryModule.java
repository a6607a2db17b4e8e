/*
 * Adds MessagingNotificationRepositoryModule to the Hilt SingletonComponent by including it, so
 * every binding that module declares is resolved from the application-wide singleton graph.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = MessagingNotificationRepositoryModule.class
)
@InstallIn(
    value = SingletonComponent.class
)
@OriginatingElement(
    topLevelClass = MessagingNotificationRepositoryModule.class
)
public final class HiltWrapper_MessagingNotificationRepositoryModule {
}
