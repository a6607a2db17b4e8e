/*
 * Places the domain NotificationPreferencesModule into Hilt's application-wide SingletonComponent
 * by including it in this otherwise empty module, so its bindings last as long as the application.
 */
package fr.ixvator.features.notificationpreferences.injection;

import dagger.hilt.InstallIn;
import fr.ixvator.domains.notificationPreferences.injection.NotificationPreferencesModule;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = NotificationPreferencesModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NotificationPreferencesModule.class
)
public final class HiltWrapper_NotificationPreferencesModule {
}
