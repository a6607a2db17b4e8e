/*
 * Declares the Retrofit endpoints for vacation-rental bookings: reading a property calendar,
 * posting a booking, and pricing a stay by date range and guest counts. Retrofit generates the
 * implementation, and every route is keyed by the listing id the caller passes as adId. Two
 * methods post to the same bookings route with the same request and response types.
 */
package fr.ixvator.repositories.booking

import fr.ixvator.repositories.booking.reservation.entities.request.BookingReservationUrlGenerationRequest
import fr.ixvator.repositories.booking.models.response.BookingNightsPriceResponse
import fr.ixvator.repositories.booking.models.response.BookingProductResponse
import fr.ixvator.repositories.booking.models.response.BookingReservationPriceResponse
import fr.ixvator.repositories.booking.reservation.entities.response.BookingReservationUrlGenerationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call is a suspend function with a nullable result, so an empty body reaches callers as
 * null rather than as an error.
 */
interface BookingApiService {

    /**
     * These names are shared by the path templates and the parameter annotations, so renaming one
     * keeps both in step.
     */
    companion object {
        /**
         * Fills the {list_id} segment of every route, so adId "123" yields paths like
         * /property/123/bookings.
         */
        const val LIST_ID = "list_id"
        /**
         * Both dates are path segments taken as plain strings, so the date format is whatever the
         * caller supplies; Retrofit URL-encodes them.
         */
        const val BOOKING_START_DATE = "start_date"
        const val BOOKING_END_DATE = "end_date"
        /**
         * These counts go out as query parameters: 2 adults, 1 child and 0 babies append
         * nb_adults=2&nb_children=1&nb_babies=0, and zeros are still sent because the values are
         * non-null Ints.
         */
        const val BOOKING_ADULTS_COUNT = "nb_adults"
        const val BOOKING_CHILDREN_COUNT = "nb_children"
        const val BOOKING_BABIES_COUNT = "nb_babies"
    }

    /**
     * Only this route sits under host/me; the others use the plain property path.
     */
    @GET("/api/vacationrentals/v1/host/me/property/{$LIST_ID}/calendar")
    suspend fun getBookingProduct(
        @Path(LIST_ID) adId: String
    ): BookingProductResponse?

    @POST("/api/vacationrentals/v1/property/{$LIST_ID}/bookings")
    suspend fun generateReservationPayinUrl(
        @Path(LIST_ID) adId: String,
        @Body request: BookingReservationUrlGenerationRequest
    ): BookingReservationUrlGenerationResponse?

    @POST("/api/vacationrentals/v1/property/{$LIST_ID}/bookings")
    suspend fun generateReservationPayinOrderId(
        @Path(LIST_ID) adId: String,
        @Body request: BookingReservationUrlGenerationRequest
    ): BookingReservationUrlGenerationResponse?

    @GET("/api/vacationrentals/v1/property/{$LIST_ID}/nights_price/{$BOOKING_START_DATE}/{$BOOKING_END_DATE}")
    suspend fun getNightsPrice(
        @Path(LIST_ID) adId: String,
        @Path(BOOKING_START_DATE) startDate: String,
        @Path(BOOKING_END_DATE) endDate: String
    ): BookingNightsPriceResponse?

    @GET("/api/vacationrentals/v1/property/{$LIST_ID}/price/{$BOOKING_START_DATE}/{$BOOKING_END_DATE}")
    suspend fun getReservationPrice(
        @Path(LIST_ID) adId: String,
        @Path(BOOKING_START_DATE) startDate: String,
        @Path(BOOKING_END_DATE) endDate: String,
        @Query(BOOKING_ADULTS_COUNT) adultsCount: Int,
        @Query(BOOKING_CHILDREN_COUNT) childrenCount: Int,
        @Query(BOOKING_BABIES_COUNT) babiesCount: Int
    ): BookingReservationPriceResponse?
}
