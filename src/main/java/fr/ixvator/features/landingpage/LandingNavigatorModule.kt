/*
 * Hilt module in the singleton component that binds LandingNavigator to LandingNavigatorImpl, so
 * injecting the interface yields this implementation.
 */
package fr.ixvator.features.landingpage

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LandingNavigatorModule {

    @Binds
    fun bindNavigator(impl: LandingNavigatorImpl): LandingNavigator
}
