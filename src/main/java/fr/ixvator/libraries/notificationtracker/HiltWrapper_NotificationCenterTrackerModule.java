/*
 * Installs NotificationCenterTrackerModule into Hilt's SingletonComponent by including it in this
 * module, so its bindings belong to the application-wide component.
 */
package fr.ixvator.libraries.notificationtracker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
  includes = {
    NotificationCenterTrackerModule.class
  }
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
  topLevelClass = NotificationCenterTrackerModule.class
)
public final class HiltWrapper_NotificationCenterTrackerModule {
}
