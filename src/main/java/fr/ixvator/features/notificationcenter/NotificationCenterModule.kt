/*
 * Hilt module in the singleton component binding both navigator interfaces to their
 * implementations, so injecting an interface yields the implementation.
 */
package fr.ixvator.features.notificationcenter

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface NotificationCenterModule {
    @Binds
    fun bindsNavigator(impl: NotificationCenterNavigatorImpl): NotificationCenterNavigator

    @Binds
    fun bindsFragmentNavigator(
        impl: NotificationCenterScreenNavigatorImpl
    ): NotificationCenterScreenNavigator
}
