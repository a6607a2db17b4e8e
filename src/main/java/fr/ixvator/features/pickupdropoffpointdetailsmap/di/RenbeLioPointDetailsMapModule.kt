/*
 * Tells Hilt which concrete class to inject for each of the two map navigator interfaces.
 * Installed in the singleton component, these bindings are visible app-wide, so callers depend
 * only on the interfaces.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.pickupdropoffpointdetailsmap.RenbeLioPointDetailsMapNavigator
import fr.ixvator.features.pickupdropoffpointdetailsmap.RenbeLioPointDetailsMapNavigatorImpl
import fr.ixvator.features.pickupdropoffpointdetailsmap.PickupPointsMapNavigator
import fr.ixvator.features.pickupdropoffpointdetailsmap.PickupPointsMapNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface RenbeLioPointDetailsMapModule {

    /**
     * Where RenbeLioPointDetailsMapNavigator is requested, Hilt supplies
     * RenbeLioPointDetailsMapNavigatorImpl, which it must be able to construct.
     */
    @Binds
    fun bindRenbeLioPointDetailsMapNavigator(
        impl: RenbeLioPointDetailsMapNavigatorImpl
    ): RenbeLioPointDetailsMapNavigator

    /**
     * Same pattern for PickupPointsMapNavigator.
     */
    @Binds
    fun bindPickupPointsMapNavigator(
        impl: PickupPointsMapNavigatorImpl
    ): PickupPointsMapNavigator
}
