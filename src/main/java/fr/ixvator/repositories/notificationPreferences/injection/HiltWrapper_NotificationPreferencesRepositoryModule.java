package fr.ixvator.repositories.notificationPreferences.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs {@link NotificationPreferencesRepositoryModule} in the singleton component.
 */
@OriginatingElement(
    topLevelClass = NotificationPreferencesRepositoryModule.class
)
@Module(
    includes = {
        NotificationPreferencesRepositoryModule.class
    }
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_NotificationPreferencesRepositoryModule {
}
