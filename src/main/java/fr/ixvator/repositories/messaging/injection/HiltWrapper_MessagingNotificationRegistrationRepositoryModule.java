/*
 * Includes MessagingNotificationRegistrationRepositoryModule in the Hilt SingletonComponent, so
 * each binding it declares is resolved from the application-wide singleton graph.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = MessagingNotificationRegistrationRepositoryModule.class
)
@InstallIn(
    value = SingletonComponent.class
)
@OriginatingElement(
    topLevelClass = MessagingNotificationRegistrationRepositoryModule.class
)
public final class HiltWrapper_MessagingNotificationRegistrationRepositoryModule {
}
