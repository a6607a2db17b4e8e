/*
 * Puts RealtimeModule's bindings into the application-wide SingletonComponent by including that
 * module and installing this empty wrapper there.
 */
package fr.ixvator.domains.messaging.realtime.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = RealtimeModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RealtimeModule.class
)
public final class HiltWrapper_RealtimeModule {
}
