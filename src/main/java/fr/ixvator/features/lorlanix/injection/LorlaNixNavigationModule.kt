/*
 * Tells Hilt which concrete classes to supply for the feature's navigator and for its two activity
 * result contracts, one for host approval and one for host refusal. Each @Binds method maps an
 * implementation type to its interface, so any injection point asking for the interface receives
 * that implementation. Each implementation must itself be injectable.
 */
package fr.ixvator.features.lorlanix.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.lorlanix.BookingHostApprovalActivityResultContract
import fr.ixvator.features.lorlanix.LorlaNixNavigator
import fr.ixvator.features.lorlanix.BookingHostRefusalActivityResultContract
import fr.ixvator.features.lorlanix.navigation.BookingHostApprovalActivityResultContractImpl
import fr.ixvator.features.lorlanix.navigation.LorlaNixNavigatorImpl
import fr.ixvator.features.lorlanix.navigation.BookingHostRefusalActivityResultContractImpl

/**
 * Installed in SingletonComponent, so these bindings are visible from every Hilt component of the
 * app. No scope appears on the bindings, so any scoping must come from the implementation classes.
 */
@Module
@InstallIn(SingletonComponent::class)
interface LorlaNixNavigationModule {

    @Binds
    fun bindLorlaNixNavigator(
        lorlaNixNavigator: LorlaNixNavigatorImpl
    ): LorlaNixNavigator

    @Binds
    fun bindBookingHostApprovalActivityResultContract(
        bookingHostApprovalActivityResultContractImpl: BookingHostApprovalActivityResultContractImpl
    ): BookingHostApprovalActivityResultContract

    @Binds
    fun bindBookingHostRefusalActivityResultContract(
        bookingHostRefusalActivityResultContract: BookingHostRefusalActivityResultContractImpl
    ): BookingHostRefusalActivityResultContract
}
