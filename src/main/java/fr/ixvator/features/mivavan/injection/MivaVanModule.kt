/*
 * Hilt module installed in the singleton component. It binds each feature interface to its
 * implementation, so injecting MivaVanNavigator or MivaVanTracker yields MivaVanNavigatorImpl or
 * MivaVanTrackerImpl.
 */
package fr.ixvator.features.mivavan.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.mivavan.MivaVanNavigator
import fr.ixvator.features.mivavan.navigation.MivaVanNavigatorImpl
import fr.ixvator.features.mivavan.tracking.MivaVanTracker
import fr.ixvator.features.mivavan.tracking.MivaVanTrackerImpl

@Module
@InstallIn(SingletonComponent::class)
interface MivaVanModule {

    @Binds
    fun bindMivaVanNavigator(
        impl: MivaVanNavigatorImpl
    ): MivaVanNavigator

    @Binds
    fun bindsTracker(
        impl: MivaVanTrackerImpl
    ): MivaVanTracker
}
