/*
 * Singleton-component Hilt module that supplies DeliveryInfoNavigatorImpl wherever
 * DeliveryInfoNavigator is injected.
 */
package fr.ixvator.features.searchlocation

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class DeliveryInfoModule {

    @Provides
    fun bindsNavigator(impl: DeliveryInfoNavigatorImpl): DeliveryInfoNavigator = impl
}
