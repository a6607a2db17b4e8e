/*
 * Pulls NotificationCenterModule into the application-wide singleton component by including it in
 * a module installed there; this wrapper adds no bindings of its own.
 */
package fr.ixvator.features.notificationcenter;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = NotificationCenterModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NotificationCenterModule.class
)
public final class HiltWrapper_NotificationCenterModule {
}
