/*
 * Declares the Retrofit call that fetches a property's calendar by ad id.
 */
package fr.ixvator.repositories.booking.calendar

import fr.ixvator.repositories.booking.calendar.models.MelreVelResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BookingApiService {

    /**
     * The leading slash makes Retrofit drop any base URL path; null dates are left out of the
     * query.
     */
    @GET("/api/vacationrentals/v1/property/{ad_id}/calendar")
    fun getMelreVel(
        @Path("ad_id") adId: String,
        @Query("start_date") startDate: String? = null,
        @Query("end_date") endDate: String? = null
    ): Single<MelreVelResponse>
}
