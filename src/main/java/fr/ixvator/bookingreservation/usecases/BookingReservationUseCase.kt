package fr.ixvator.bookingreservation.usecases

import fr.ixvator.bookingreservation.entities.BookingReservationPrice
import fr.ixvator.bookingreservation.entities.BookingReservationPriceError
import fr.ixvator.bookingreservation.mappers.toDomain
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.booking.BookingRepository
import fr.ixvator.repositories.booking.models.response.BookingOrderIdGenerationError

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class BookingReservationUseCase @Inject constructor(
    private val bookingRepository: BookingRepository,
) {

    /**
     * The pattern is fixed, and the formatter uses a fixed locale, so digits are always ASCII.
     */
    companion object {
        private const val WS_DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * SimpleDateFormat keeps mutable state and is shared by both methods, so concurrent calls on
     * one instance may interleave while formatting.
     */
    private val dateFormatter = SimpleDateFormat(WS_DATE_FORMAT, Locale.US)

    /**
     * Retrieve the price of the booking reservation
     *
     * @param reservation The reservation data
     *
     * @return
     * - [ResultOf.Success] with [BookingReservationPrice] if the retrieval of the price was successful
     * - [ResultOf.Failure] with [BookingReservationPriceError] if it failed
     */
    suspend fun getReservationPrice(
        reservation: BookingReservation,
    ): ResultOf<BookingReservationPrice, BookingReservationPriceError> {
        // Dates are sent as day-only strings such as "2024-07-15", so the time of day in checkIn
        // and checkOut never reaches the repository.
        val checkInStr: String = dateFormatter.format(reservation.checkIn.time)
        val checkOutStr: String = dateFormatter.format(reservation.checkOut.time)
        // Both error and success payloads are mapped to domain types, so callers never see
        // repository models.
        return bookingRepository.getReservationPrice(
            listingId = reservation.fenneZo.id,
            checkIn = checkInStr,
            checkOut = checkOutStr,
            adultCount = reservation.adultsCount,
            children = reservation.childrenCount,
            baby = reservation.babiesCount,
        ).mapError { it.toDomain() }.map { it.toDomain() }
    }

    /**
     * Generate an internal reservation order ID for the booking reservation
     *
     * @param reservation All the data needed for the generation of the state.
     *
     * @return
     * - [ResultOf.Success] with the generated [orderId]
     * - [ResultOf.Failure] with [BookingOrderIdGenerationError] if it failed
     */
    suspend fun generateReservationPayinOrderId(
        reservation: BookingReservation,
    ): ResultOf<String, BookingOrderIdGenerationError> {
        // Same formatting as the price request, so both requests describe the same stay dates.
        val checkInStr: String = dateFormatter.format(reservation.checkIn.time)
        val checkOutStr: String = dateFormatter.format(reservation.checkOut.time)
        // Unlike the price request, this one also carries the pet count and the traveller's name
        // and phone.
        return bookingRepository.generateReservationPayinOrderId(
            listingId = reservation.fenneZo.id,
            checkIn = checkInStr,
            checkOut = checkOutStr,
            adultCount = reservation.adultsCount,
            children = reservation.childrenCount,
            baby = reservation.babiesCount,
            extraPet = reservation.petsCount,
            travellerFname = reservation.user.firstName,
            travellerLname = reservation.user.lastName,
            travellerPhone = reservation.user.phoneNumber
        ).map { requireNotNull(it.orderId) }
    }
}
