package fr.ixvator.repositories.booking.reservation

import fr.ixvator.repositories.booking.reservation.entities.response.BookingReservationPaymentResponse
import fr.ixvator.repositories.booking.reservation.entities.response.BookingReservationUrlGenerationResponse
import io.reactivex.Single

/**
 * Repository to retrieve the price of a reservation and start its payment.
 */
interface BookingReservationRepository {

    /**
     * GET the price associated with a reservation for a given ad,
     * and a specific date range.
     *
     * @param startDate the arrival date.
     * @param endDate the depart date.
     * @param adultsCount the number of adults for the reservation.
     * @param childrenCount the number of children for the reservation.
     * @param adId the adId of the ad.
     *
     * @return a {@link BookingReservationPaymentResponse} that contains price information.
     */
    fun getReservationPrice(adId: String,
                            startDate: String,
                            endDate: String,
                            adultsCount: Int,
                            childrenCount: Int): Single<BookingReservationPaymentResponse>

    /**
     * Generate a payment redirect url for a given ad, and a specific date range.
     *
     * @param adId the adId of the requested ad.
     * @param checkIn the arrival date of the reservation.
     * @param checkOut the depart date of the reservation.
     * @param adultsCount the number of adults for the reservation.
     * @param childrenCount the number of children for the reservation.
     * @param firstName the first name of the buyer.
     * @param lastName the last name of the buyer.
     * @param phoneNumber the phone number of the buyer.
     *
     * @return an instance of {@link BookingReservationUrlGenerationResponse}
     */
    fun generateReservationPayinUrl(adId: String,
                                    checkIn: String,
                                    checkOut: String,
                                    adultsCount: Int,
                                    childrenCount: Int,
                                    firstName: String,
                                    lastName: String,
                                    phoneNumber: String): Single<BookingReservationUrlGenerationResponse>

}
