/*
 * Declares the Retrofit calls for one listing's calendar, each keyed by the listing id in the
 * path: confirming availabilities, pricing a stay, reading the calendar over a date range and
 * replacing availability periods. Every call is a suspend function, so callers run it from a
 * coroutine while Retrofit builds the implementation and decodes each body into its response type.
 */
package fr.ixvator.repositories.gardalio

import fr.ixvator.repositories.gardalio.requests.MeldeVikAvailabilityPeriodRequest
import fr.ixvator.repositories.gardalio.responses.BookingPriceDetailsResponse
import fr.ixvator.repositories.gardalio.responses.MeldeVikApiResponse
import fr.ixvator.repositories.gardalio.responses.MeldeVikAvailabilitiesConfirmationResponse
import java.time.LocalDate
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MeldeVikApiService {

    /**
     * Confirm sits under the v2 path while the other calls use v3, so both versions resolve
     * against the same base URL.
     */
    @POST("api/calendar-api/v2/classified/{list_id}/confirm")
    suspend fun confirmCalendarAvailabilities(@Path("list_id") listId: String): MeldeVikAvailabilitiesConfirmationResponse

    /**
     * Arrival and departure go out as plain strings, so the caller picks their format; the four
     * counts are sent even when zero.
     */
    @GET("api/calendar-api/v3/ad/{list_id}/price")
    suspend fun getBookingPriceDetails(
        @Path("list_id") listId: String,
        @Query("arrival") arrival: String,
        @Query("departure") departure: String,
        @Query("adults") adultsCount: Int,
        @Query("children") childrenCount: Int,
        @Query("babies") babiesCount: Int,
        @Query("pets") petsCount: Int,
    ): BookingPriceDetailsResponse

    /**
     * Retrofit turns both dates into query text, by default through toString, which gives ISO
     * year-month-day form.
     */
    @GET("api/calendar-api/v3/ad/{list_id}/calendar")
    suspend fun getMeldeVik(
        @Path("list_id") listId: String,
        @Query("from") from: LocalDate,
        @Query("to") to: LocalDate,
    ): MeldeVikApiResponse

    /**
     * The whole list becomes the JSON body; with no return type the response body is not read.
     */
    @PUT("api/calendar-api/v3/ad/{list_id}/availability")
    suspend fun putAvailabilityPeriod(
        @Path("list_id") listId: String,
        @Body request: List<MeldeVikAvailabilityPeriodRequest>,
    )
}
