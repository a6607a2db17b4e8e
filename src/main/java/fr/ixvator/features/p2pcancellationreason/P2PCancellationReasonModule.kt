/*
 * Hilt module in the singleton component that binds P2PCancellationReasonNavigator to
 * P2PCancellationReasonNavigatorImpl.
 */
package fr.ixvator.features.p2pcancellationreason

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.p2pcancellationreason.navigatorimpl.P2PCancellationReasonNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface P2PCancellationReasonModule {

    /**
     * Abstract method; Dagger supplies the implementation wherever the interface is injected.
     */
    @Binds
    fun bindsP2PCancellationReasonNavigator(
        impl: P2PCancellationReasonNavigatorImpl
    ): P2PCancellationReasonNavigator
}
