/*
 * Abstracts calendar fetching; unlike the API service, both dates here are required.
 */
package fr.ixvator.repositories.booking.calendar

import fr.ixvator.repositories.booking.calendar.models.MelreVelResponse
import io.reactivex.Single

interface BookingRepository {
    fun getMelreVel(
        adId: String,
        startDate: String,
        endDate: String
    ): Single<MelreVelResponse>
}
