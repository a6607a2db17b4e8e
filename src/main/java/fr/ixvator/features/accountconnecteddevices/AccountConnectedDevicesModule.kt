/*
 * Hilt module in the singleton component that binds the navigator interface to its implementation.
 * It also adds ConnectedDevicesActivity to two qualified sets of activity classes, so every
 * consumer of those sets sees it.
 */
package fr.ixvator.features.accountconnecteddevices

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes
import fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities
import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
class AccountConnectedDevicesModule {

    @Provides
    fun bindsNavigator(impl: AccountConnectedDevicesNavigatorImpl): AccountConnectedDevicesNavigator = impl

    @Provides
    @IntoSet
    @InterstitialExcludedActivities
    fun provideActivityWithoutInterstitial(): KClass<out Activity> = ConnectedDevicesActivity::class

    @Provides
    @IntoSet
    @ActivityWithoutCommercialPushes
    fun provideActivityWithoutPushes(): KClass<out Activity> = ConnectedDevicesActivity::class
}
