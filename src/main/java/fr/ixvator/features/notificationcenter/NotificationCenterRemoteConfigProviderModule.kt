/*
 * Hilt module in the singleton component that provides two remote-config booleans under qualifier
 * annotations. The removal flag depends on the bell flag, which Dagger supplies first through the
 * qualified parameter. Both are singleton-scoped, so each is read from the repository once per
 * component, and later config changes never reach injected consumers.
 */
package fr.ixvator.features.notificationcenter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.config.entity.PromoteRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class NotificationCenterRemoteConfigProviderModule {

    @ShowNotificationCenterBell
    @Provides
    @Singleton
    fun provideShowNotificationCenterBellValue(): Boolean {
        return RemoteConfig.repository.get(PromoteRemoteConfigs.ShowNotificationCenterBell)
    }

    @RemoveNotificationCenterFromMessaging
    @Provides
    @Singleton
    fun provideRemoveNotificationCenterFromMessagingValue(@ShowNotificationCenterBell showNotificationCenterBell:
                                                          Boolean): Boolean {
        // If the bell flag is false, this returns false without reading the removal key; if it is
        // true, it returns whatever the removal key holds.
        return if (showNotificationCenterBell) {
            RemoteConfig.repository.get(PromoteRemoteConfigs.RemoveNotificationCenterFromMessaging)
        } else {
            false
        }
    }

    /**
     * The boolean value of ShowNotificationCenterBell key in remote configuration.
     *
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class ShowNotificationCenterBell

    /**
     * The boolean value of RemoveNotificationCenterFromMessaging key in remote configuration.
     * Only available if ShowNotificationCenterBell is set to true.
     *
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class RemoveNotificationCenterFromMessaging
}
