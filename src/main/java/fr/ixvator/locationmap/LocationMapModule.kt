/*
 * Hilt module in the singleton component that supplies MapNavigatorImpl wherever MapNavigator is
 * injected.
 */
package fr.ixvator.locationmap

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LocationMapModule {

    @Binds
    fun bindNavigator(impl: MapNavigatorImpl): MapNavigator
}
