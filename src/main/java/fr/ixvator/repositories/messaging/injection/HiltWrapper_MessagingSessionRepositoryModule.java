/*
 * Includes MessagingSessionRepositoryModule in the Hilt SingletonComponent, which makes its
 * bindings resolvable from the application-wide singleton graph.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = MessagingSessionRepositoryModule.class
)
@InstallIn(
    value = SingletonComponent.class
)
@OriginatingElement(
    topLevelClass = MessagingSessionRepositoryModule.class
)
public final class HiltWrapper_MessagingSessionRepositoryModule {
}
