/*
 * Hilt module in the singleton component that binds the booking reservation navigator interface to
 * its implementation for injection across features.
 */
package fr.ixvator.bookingreservation.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.bookingreservation.navigation.BookingReservationNavigatorImpl
import fr.ixvator.features.booking.BookingReservationNavigator

@Module
@InstallIn(SingletonComponent::class)
internal interface BookingReservationNavigatorModule {

    @Binds
    fun bindNavigator(impl: BookingReservationNavigatorImpl): BookingReservationNavigator
}
