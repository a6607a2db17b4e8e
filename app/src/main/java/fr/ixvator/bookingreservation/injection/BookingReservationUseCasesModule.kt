/*
 * Hilt module in the singleton component that maps two use-case interfaces to their
 * implementations, so consumers depend only on the interfaces while Hilt builds the concrete
 * classes.
 */
package fr.ixvator.bookingreservation.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.bookingreservation.usecases.BookingInsuranceUseCase
import fr.ixvator.bookingreservation.usecases.BookingInsuranceUseCaseImpl
import fr.ixvator.bookingreservation.usecases.IsUpdateBookingReservationCompletedUseCase
import fr.ixvator.bookingreservation.usecases.IsUpdateBookingReservationCompletedUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface BookingReservationUseCasesModule {

    /**
     * Requests for the update-completion check resolve to the Impl, which Dagger must itself be
     * able to construct.
     */
    @Binds
    fun bindIsUpdateBookingReservationCompletedUseCase(
        useCase: IsUpdateBookingReservationCompletedUseCaseImpl
    ): IsUpdateBookingReservationCompletedUseCase

    /**
     * Same pattern for the insurance use case; an interface with two bindings would fail at
     * compile time.
     */
    @Binds
    fun bindBookingInsuranceUseCase(
        useCase: BookingInsuranceUseCaseImpl
    ): BookingInsuranceUseCase
}
