/*
 * Wraps NotificationRepositoryModule so that its bindings are installed in the application-wide
 * singleton component and are reachable from any part of the graph.
 */
package fr.ixvator.repositories.notification.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        NotificationRepositoryModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NotificationRepositoryModule.class
)
public final class HiltWrapper_NotificationRepositoryModule {
}
