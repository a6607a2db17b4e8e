/*
 * Hilt module in the singleton component that binds the navigator interface to
 * ZalreVikNavigatorImpl, so anything injecting ZalreVikNavigator receives that implementation.
 */
package fr.ixvator.features.zalrevik.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.features.zalrevik.ZalreVikNavigator
import fr.ixvator.features.zalrevik.navigator.ZalreVikNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface ZalreVikModule {
    @Binds
    fun bindsNavigator(impl: ZalreVikNavigatorImpl): ZalreVikNavigator
}
