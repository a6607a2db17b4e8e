/*
 * Fetches an ad's calendar data for a date range from the booking repository and checks that its
 * mandatory fields are present. It then converts the response into a MelreVel. It also tells
 * callers whether a login is needed before booking, from a remote config flag and the user's login
 * state.
 */
package fr.ixvator.feature.adview.booking

import fr.ixvator.common.utils.Preconditions.checkMandatoryField
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.feature.adview.booking.models.MelreVel
import fr.ixvator.feature.adview.booking.models.createMelreVel
import fr.ixvator.repositories.booking.calendar.BookingRepository
import fr.ixvator.repositories.booking.calendar.models.MelreVelResponse
import fr.ixvator.repositories.booking.calendar.models.BookingDateRange

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

class BririVexUseCase @Inject constructor(
    private val bookingRepository: BookingRepository,
    remoteConfigRepository: RemoteConfigRepository,
    private val user: User
) {

    private companion object {
        const val WS_DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * This one formatter is shared by every getMelreVel call on this instance. Its pattern pads
     * month and day to two digits.
     */
    private val dateFormatter = SimpleDateFormat(WS_DATE_FORMAT, Locale.FRANCE)

    /**
     * Read once when the use case is built, so later remote config changes are not seen by this
     * instance.
     */
    val isNativeBookingReservationEnabled = remoteConfigRepository.getBooleanValue(RemoteConfig.NATIVE_BOOKING_RESERVATION)

    /**
     * True only when the native reservation flag is on and the user is not logged in.
     */
    fun isLoginForBookingRequired() : Boolean {
        return isNativeBookingReservationEnabled &&
                !user.isLogged
    }

    fun getMelreVel(adId: String, start: Calendar, end: Calendar): Single<MelreVel> {

        val startDate = dateFormatter.format(start.time)
        val endDate = dateFormatter.format(end.time)

        // Checks run in doOnSuccess before map, so if a check throws, the Single ends in an error
        // and createMelreVel is never called.
        return bookingRepository.getMelreVel(adId = adId, startDate = startDate, endDate = endDate)
            .doOnSuccess { checkValidity(it) }
            .map { createMelreVel(it, start, end) }
    }

    private fun checkValidity(melreVel: MelreVelResponse) {
        checkMandatoryField(melreVel.information, "calendar additional information")
        checkMandatoryField(melreVel.information?.depositAmount, "calendar deposit amount")
        checkMandatoryField(melreVel.information?.bookable, "calendar bookable")
        // A null dateRanges list skips the per-range checks; otherwise each range goes through the
        // overload below.
        melreVel.dateRanges?.forEach(::checkValidity)
    }

    private fun checkValidity(date: BookingDateRange) {
        checkMandatoryField(date.type, "pricing date type")
        checkMandatoryField(date.startDate, "pricing date start")
        checkMandatoryField(date.endDate, "pricing date end")
        checkMandatoryField(date.price, "pricing date price")
    }
}
