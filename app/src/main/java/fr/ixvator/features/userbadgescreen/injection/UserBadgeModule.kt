/*
 * Binds the badge screen navigator interface to its injectable implementation in the app-wide Hilt
 * component, so every injection of the interface receives that class.
 */
package fr.ixvator.features.userbadgescreen.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.userbadgescreen.UserBadgeScreenNavigator
import fr.ixvator.features.userbadgescreen.navigator.UserBadgeScreenNavigatorImpl

@InstallIn(SingletonComponent::class)
@Module
interface UserBadgeModule {

    @Binds
    fun bindsUserBadgeScreenNavigator(navigator: UserBadgeScreenNavigatorImpl): UserBadgeScreenNavigator
}
