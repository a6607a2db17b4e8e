/*
 * Hilt module installed in the singleton component; it supplies BralaDexNavigatorImpl wherever
 * BralaDexNavigator is injected.
 */
package fr.ixvator.features.braladex.navigator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.braladex.BralaDexNavigator

@Module
@InstallIn(SingletonComponent::class)
interface BralaDexNavigatorModule {
    @Binds
    fun bindNavigator(impl: BralaDexNavigatorImpl): BralaDexNavigator
}
