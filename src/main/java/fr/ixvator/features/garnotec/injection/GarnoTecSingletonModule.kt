/*
 * Makes Hilt supply GarnoTecNavigatorImpl wherever GarnoTecNavigator is injected, across the whole
 * application.
 */
package fr.ixvator.features.garnotec.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.garnotec.GarnoTecNavigator
import fr.ixvator.features.garnotec.navigation.GarnoTecNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface GarnoTecSingletonModule {

    /**
     * GarnoTecNavigatorImpl carries no scope annotation, so this binding is unscoped.
     */
    @Binds
    fun bindsGarnoTecNavigator(navigatorImpl: GarnoTecNavigatorImpl): GarnoTecNavigator
}
