package fr.ixvator.repositories.notificationcenter.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs {@link NotificationCenterRepositoryModule} in the singleton component.
 */
@OriginatingElement(
    topLevelClass = NotificationCenterRepositoryModule.class
)
@Module(
    includes = {
        NotificationCenterRepositoryModule.class
    }
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_NotificationCenterRepositoryModule {
}
