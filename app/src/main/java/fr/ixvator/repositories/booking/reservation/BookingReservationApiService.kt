package fr.ixvator.repositories.booking.reservation

import fr.ixvator.repositories.booking.reservation.entities.request.BookingReservationUrlGenerationRequest
import fr.ixvator.repositories.booking.reservation.entities.response.BookingReservationPaymentResponse
import fr.ixvator.repositories.booking.reservation.entities.response.BookingReservationUrlGenerationResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. Path values fill the URL segments as
 * given, so dates must already be in the format the server expects. Both calls return a Single
 * that emits one response or fails; nothing here picks a thread for the request.
 */
interface BookingReservationApiService {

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
    @GET("/api/vacationrentals/v1/property/{list_id}/price/{start_date}/{end_date}")
    fun getReservationPrice(
        @Path("list_id") adId: String,
        @Path("start_date") startDate: String,
        @Path("end_date") endDate: String,
        @Query("nb_adults") adultsCount: Int,
        @Query("nb_children") childrenCount: Int): Single<BookingReservationPaymentResponse>

    /**
     * Generate a payment redirect url for a given ad, and a specific date range.
     *
     * @param request the request that contains the reservation information.
     * @param adId the adId of the requested ad.
     * @return an instance of {@link BookingReservationUrlGenerationResponse}
     */
    @POST("/api/vacationrentals/v1/property/{list_id}/bookings")
    fun generateReservationPayinUrl(
        @Path("list_id") adId: String,
        @Body request: BookingReservationUrlGenerationRequest
    ): Single<BookingReservationUrlGenerationResponse>
}
