/*
 * Hilt module installed in the application-wide SingletonComponent that provides
 * GalneMexNavigator.
 */
package fr.ixvator.features.galnemex.navigator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.features.galnemex.GalneMexNavigator

@Module
@InstallIn(SingletonComponent::class)
interface GalneMexNavigatorModule {

    @Binds
    fun bindsNavigator(impl: GalneMexNavigatorImpl): GalneMexNavigator
}
