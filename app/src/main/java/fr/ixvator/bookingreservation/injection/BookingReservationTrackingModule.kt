/*
 * Hilt module in the singleton component that binds the tracker interface to its implementation,
 * so anything injecting the interface receives the implementation.
 */
package fr.ixvator.bookingreservation.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.bookingreservation.tracking.BookingReservationTracker
import fr.ixvator.bookingreservation.tracking.BookingReservationTrackerImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface BookingReservationTrackingModule {

    @Binds
    fun bindBookingReservationTracker(impl: BookingReservationTrackerImpl): BookingReservationTracker
}
