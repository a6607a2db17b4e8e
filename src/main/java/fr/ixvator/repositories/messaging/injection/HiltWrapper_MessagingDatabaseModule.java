/*
 * Includes MessagingDatabaseModule in the Hilt SingletonComponent, so its bindings are served from
 * the application-wide singleton graph.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = MessagingDatabaseModule.class
)
@InstallIn(
    value = SingletonComponent.class
)
@OriginatingElement(
    topLevelClass = MessagingDatabaseModule.class
)
public final class HiltWrapper_MessagingDatabaseModule {
}
