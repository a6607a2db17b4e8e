/*
 * Hilt module, installed in the singleton component, that binds each of the three tracker
 * interfaces to its internal implementation, so callers inject only the interfaces.
 */
package fr.ixvator.libraries.notificationtracker

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface NotificationCenterTrackerModule {

    @Binds
    fun bindsNotificationTracker(tracker: NotificationTrackerImpl): NotificationTracker

    @Binds
    fun bindsNotificationCenterTracker(tracker: NotificationCenterTrackerImpl): NotificationCenterTracker

    @Binds
    fun bindsNotificationPreferencesTracker(tracker: NotificationPreferencesTrackerImpl): NotificationPreferencesTracker
}
