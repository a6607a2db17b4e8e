/*
 * Passes calendar requests straight to the injected BookingApiService, adding nothing.
 */
package fr.ixvator.repositories.booking.calendar

import fr.ixvator.repositories.booking.calendar.models.MelreVelResponse
import io.reactivex.Single
import javax.inject.Inject

class BookingRepositoryImpl @Inject constructor(
    private val bookingApiService: BookingApiService
) : BookingRepository {
    /**
     * Both dates are non-null, so the query always carries start_date and end_date.
     */
    override fun getMelreVel(
        adId: String,
        startDate: String,
        endDate: String
    ): Single<MelreVelResponse> = bookingApiService.getMelreVel(adId, startDate, endDate)
}
