/*
 * Singleton-component Hilt module, so any HomeNavigator injection anywhere in the app is satisfied
 * by HomeNavigatorImpl.
 */
package fr.ixvator.features.home.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.features.home.HomeNavigator
import fr.ixvator.features.home.HomeNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface HomeSingletonModule {
    @Binds
    fun binds(impl: HomeNavigatorImpl): HomeNavigator
}
