/*
 * Hilt wiring in the singleton component that lets callers inject the navigator through its
 * interface.
 */
package fr.ixvator.features.subscriptionbooking.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.subscriptionbooking.SubscriptionBookingNavigator
import fr.ixvator.features.subscriptionbooking.navigator.SubscriptionBookingNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface SubscriptionBookingModule {
    /**
     * Dagger builds the implementation through its Inject constructor, so this binding needs no
     * body.
     */
    @Binds
    fun bindSubscriptionBookingNavigator(
        impl: SubscriptionBookingNavigatorImpl,
    ): SubscriptionBookingNavigator
}
