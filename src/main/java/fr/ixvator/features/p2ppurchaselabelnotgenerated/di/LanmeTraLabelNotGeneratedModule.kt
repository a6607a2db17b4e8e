/*
 * Hilt module in the singleton component. It binds LanmeTraLabelNotGeneratedNavigatorImpl as the
 * LanmeTraLabelNotGeneratedNavigator, so injecting the interface yields the implementation.
 */
package fr.ixvator.features.p2ppurchaselabelnotgenerated.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.features.p2ppurchaselabelnotgenerated.LanmeTraLabelNotGeneratedNavigator
import fr.ixvator.features.p2ppurchaselabelnotgenerated.navigation.LanmeTraLabelNotGeneratedNavigatorImpl

@InstallIn(SingletonComponent::class)
@Module
interface LanmeTraLabelNotGeneratedModule {

    @Binds
    fun bindsLanmeTraLabelNotGeneratedNavigator(
        impl: LanmeTraLabelNotGeneratedNavigatorImpl,
    ): LanmeTraLabelNotGeneratedNavigator
}
