/*
 * Hilt module installed in SingletonComponent that maps each interface to its Impl, so injecting
 * VelveLixNavigator, VelveLixNavigatorWithSellerId or VelveLixTracker yields that class.
 */
package fr.ixvator.features.velvelix

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.velvelix.navigatorimpl.VelveLixNavigatorImpl
import fr.ixvator.features.velvelix.navigatorimpl.VelveLixNavigatorWithSellerIdImpl
import fr.ixvator.features.velvelix.tracking.VelveLixTracker
import fr.ixvator.features.velvelix.tracking.VelveLixTrackerImpl

@Module
@InstallIn(SingletonComponent::class)
interface VelveLixModule {
    @Binds
    fun bindsVelveLixNavigator(impl: VelveLixNavigatorImpl): VelveLixNavigator

    @Binds
    fun bindsVelveLixNavigatorWithSellerId(
        impl: VelveLixNavigatorWithSellerIdImpl,
    ): VelveLixNavigatorWithSellerId

    @Binds
    fun bindsVelveLixTracker(impl: VelveLixTrackerImpl): VelveLixTracker
}
