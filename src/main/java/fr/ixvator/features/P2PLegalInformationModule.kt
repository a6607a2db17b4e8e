/*
 * Hilt module in the singleton component that makes injecting P2PLegalInformationNavigator supply
 * a P2PLegalInformationNavigatorImpl. Dagger generates this binding from the abstract signature.
 */
package fr.ixvator.features

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.navigatorimpl.P2PLegalInformationNavigatorImpl
import fr.ixvator.features.p2plegalinformation.P2PLegalInformationNavigator

@Module
@InstallIn(SingletonComponent::class)
interface P2PLegalInformationModule {
    @Binds
    fun bindsP2PLegalInformationNavigator(impl: P2PLegalInformationNavigatorImpl): P2PLegalInformationNavigator
}
