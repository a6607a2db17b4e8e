/*
 * Approves a booking through the modify-booking repository and returns a use-case result.
 * Repository errors are remapped to BookingHostApprovalError before branching, so a failure passes
 * straight through; on success the response is mapped to BookingHostApproval.
 */
package fr.ixvator.usecases.bookingmanagement

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapError
import fr.ixvator.repositories.bookingmanagement.ModifyBookingRepository
import fr.ixvator.usecases.bookingmanagement.entities.BookingHostApproval
import fr.ixvator.usecases.bookingmanagement.entities.BookingHostApprovalError
import fr.ixvator.usecases.bookingmanagement.entities.toBookingHostApprovalError
import fr.ixvator.usecases.bookingmanagement.mappers.toBookingHostApproval
import javax.inject.Inject

internal class BookingHostApprovalUseCase @Inject constructor(
    private val modifyBookingRepository: ModifyBookingRepository
) {
    suspend operator fun invoke(bookingId: String): ResultOf<BookingHostApproval, BookingHostApprovalError> =
        when (val result = modifyBookingRepository.approveBooking(bookingId).mapError { error ->
            error.toBookingHostApprovalError()
        }) {
            is ResultOf.Success -> try {
                // If the mapping returns null, requireNotNull throws, so that case also ends up as
                // Unknown.
                ResultOf.Success(requireNotNull(result.value.toBookingHostApproval()))
            } catch (e: Throwable) {
                // Any failure while mapping the response is reported as an unknown error
                ResultOf.Failure(BookingHostApprovalError.Unknown)
            }
            is ResultOf.Failure -> result
        }
}
