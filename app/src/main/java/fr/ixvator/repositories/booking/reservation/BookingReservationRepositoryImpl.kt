/*
 * Implements the reservation repository by forwarding each call to the injected Retrofit service.
 * The price lookup passes its arguments straight through as path and query values, while the
 * payment-URL call packs everything except the ad id into one JSON request body. Both return the
 * service's Single, so no request is sent until a caller subscribes.
 */
package fr.ixvator.repositories.booking.reservation

import fr.ixvator.repositories.booking.reservation.entities.request.BookingReservationUrlGenerationRequest
import fr.ixvator.repositories.booking.reservation.entities.response.BookingReservationPaymentResponse
import fr.ixvator.repositories.booking.reservation.entities.response.BookingReservationUrlGenerationResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Concrete implementation of the {@link BookingReservationRepository} interface.
 * For insights see {@link BookingReservationRepository}
 *
 * @property repository the Retrofit instance of the Booking interface.
 * @see BookingReservationRepository
 */
class BookingReservationRepositoryImpl @Inject constructor(
    private val repository: BookingReservationApiService
) : BookingReservationRepository {


    /**
     * Subscribing on the IO scheduler moves the blocking network call off the caller's thread; the
     * caller still chooses where results are delivered, since no observeOn is applied.
     */
    override fun getReservationPrice(adId: String,
                                     startDate: String,
                                     endDate: String,
                                     adultsCount: Int,
                                     childrenCount: Int)
            : Single<BookingReservationPaymentResponse> =
        repository.getReservationPrice(adId, startDate, endDate, adultsCount, childrenCount)
            .subscribeOn(Schedulers.io())

    /**
     * Arguments go positionally to the request constructor, so their order must match it; swapping
     * checkIn and checkOut, or the name and phone strings, would still compile but send wrong
     * fields.
     */
    override fun generateReservationPayinUrl(adId: String,
                                             checkIn: String,
                                             checkOut: String,
                                             adultsCount: Int,
                                             childrenCount: Int,
                                             firstName: String,
                                             lastName: String,
                                             phoneNumber: String): Single<BookingReservationUrlGenerationResponse> =
        repository.generateReservationPayinUrl(adId, BookingReservationUrlGenerationRequest(
                checkIn,
                checkOut,
                adultsCount,
                childrenCount,
                firstName,
                lastName,
                phoneNumber))
}
