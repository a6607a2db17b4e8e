/*
 * Sealed interface of this feature's navigation and notification events, so a `when` over it can
 * be exhaustive.
 */
package fr.ixvator.features.bririvex.entities

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.loginentities.LoginCaller
import java.util.Calendar

sealed interface BririVexEvent {
    data class BookingReservationRedirection(val bookingReservation: BookingReservation) : BririVexEvent
    data class LoginRedirection(val loginCaller: LoginCaller) : BririVexEvent

    data class ContactFormRedirection(
        val ad: Ad,
        val adReferrerInfo: AdReferrerInfo,
        val searchRequestModel: SearchRequestModel
    ) : BririVexEvent

    /**
     * An object because it carries no data, so one instance serves every occurrence.
     */
    object UnauthorizedMessagingAccessNotification : BririVexEvent
    data class WebRedirection(val url: String) : BririVexEvent
    /**
     * Both dates are nullable, so back navigation can carry either date, both or neither.
     */
    data class BackNavigation(val checkIn: Calendar?, val checkOut: Calendar?) : BririVexEvent
}
