package fr.ixvator.features.discoveryp2pvehicle.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.discoveryp2pvehicle.DiscoveryP2PVehicleNavigator
import fr.ixvator.features.discoveryp2pvehicle.navigation.DiscoveryP2PVehicleNavigatorImpl

/**
 * Binds the [DiscoveryP2PVehicleNavigator] implementation to the [DiscoveryP2PVehicleNavigator] interface.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DiscoveryP2PVehicleModule {
    /** binds the [DiscoveryP2PVehicleNavigator] to [DiscoveryP2PVehicleNavigatorImpl]*/
    @Binds
    fun bindsDiscoveryP2PVehicleNavigator(
        impl: DiscoveryP2PVehicleNavigatorImpl
    ): DiscoveryP2PVehicleNavigator
}
