/*
 * Binds the navigator and card factory interfaces to their implementations in the singleton
 * component, so any consumer asking for either interface receives these classes.
 */
package fr.ixvator.features.daltavel.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.daltavel.DaltaVelCardComposable
import fr.ixvator.features.daltavel.DaltaVelCardComposableImpl
import fr.ixvator.features.daltavel.DaltaVelNavigator
import fr.ixvator.features.daltavel.DaltaVelNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface DaltaVelNavigatorModule {

    @Binds
    fun bindsDaltaVelNavigator(
        impl: DaltaVelNavigatorImpl
    ): DaltaVelNavigator

    @Binds
    fun bindsDaltaVelCardComposable(
        impl: DaltaVelCardComposableImpl
    ): DaltaVelCardComposable
}
