/*
 * Binds the negotiation navigator and tracker interfaces to their implementations in the singleton
 * component. Injecting either interface then supplies the matching Impl.
 */
package fr.ixvator.features.negotiation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.negotiation.navigator.NegotiationNavigator
import fr.ixvator.features.negotiation.navigatorimpl.NegotiationNavigatorImpl
import fr.ixvator.features.negotiation.tracking.NegotiationTracker
import fr.ixvator.features.negotiation.tracking.NegotiationTrackerImpl

@Module
@InstallIn(SingletonComponent::class)
interface NegotiationModule {

    @Binds
    fun bindsNegotiationActivityNavigator(
        impl: NegotiationNavigatorImpl
    ): NegotiationNavigator

    @Binds
    fun bindsNegotiationTracker(
        impl: NegotiationTrackerImpl
    ): NegotiationTracker
}
