/*
 * Refuses a booking by cancelling it through the modify-booking repository and returns a use-case
 * result. Repository errors become BookingHostRefusalError before the when, so failures are
 * returned as they are; a success is mapped to BookingHostRefusal.
 */
package fr.ixvator.usecases.bookingmanagement

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapError
import fr.ixvator.repositories.bookingmanagement.ModifyBookingRepository
import fr.ixvator.usecases.bookingmanagement.entities.BookingHostRefusal
import fr.ixvator.usecases.bookingmanagement.entities.BookingHostRefusalError
import fr.ixvator.usecases.bookingmanagement.entities.toBookingHostRefusalError
import fr.ixvator.usecases.bookingmanagement.mappers.toBookingHostRefusal
import javax.inject.Inject

internal class BookingHostRefusalUseCase @Inject constructor(
    private val modifyBookingRepository: ModifyBookingRepository
) {
    suspend operator fun invoke(bookingId: String): ResultOf<BookingHostRefusal, BookingHostRefusalError> =
        when (val result = modifyBookingRepository.cancelBooking(bookingId).mapError { error ->
            error.toBookingHostRefusalError()
        }) {
            is ResultOf.Success -> try {
                // A null result from the mapping makes requireNotNull throw, which the catch
                // reports as Unknown.
                ResultOf.Success(requireNotNull(result.value.toBookingHostRefusal()))
            } catch (e: Throwable) {
                // Any failure while mapping the response is reported as an unknown error
                ResultOf.Failure(BookingHostRefusalError.Unknown)
            }
            is ResultOf.Failure -> result
        }
}
