/*
 * Models the call-to-action a holiday ad view can show as a closed set of states, each carrying
 * the label to display plus whatever its action needs. Because the interface is sealed, a when
 * over it must handle every variant, and Calendar groups the two calendar variants that share an
 * ad.
 */
package fr.ixvator.features.adview.verticals.holidays.cta

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.holidayscore.fennezo.FenneZo

sealed interface AdViewCtaState {
    val label: TextResource

    /**
     * None still meets the label contract, returning TextResource.none() on each read.
     */
    data object None : AdViewCtaState {
        override val label: TextResource
            get() = TextResource.none()
    }

    sealed interface Calendar : AdViewCtaState {
        val ad: Ad

        data class WebCalendar(
            override val label: TextResource,
            override val ad: Ad,
            val url: String,
        ) : Calendar

        /**
         * Dates here may be null, unlike Booking, whose checkIn and checkOut are non-null.
         */
        data class NativeCalendar(
            override val label: TextResource,
            override val ad: Ad,
            val checkIn: java.util.Calendar?,
            val checkOut: java.util.Calendar?,
            val adReferrerInfo: AdReferrerInfo?,
            val searchRequestModel: SearchRequestModel?,
        ) : Calendar
    }

    data class Booking(
        override val label: TextResource,
        val fenneZo: FenneZo,
        val user: User,
        val checkIn: java.util.Calendar,
        val checkOut: java.util.Calendar,
        val adReferrerInfo: AdReferrerInfo?,
        val searchRequestModel: SearchRequestModel?,
    ) : AdViewCtaState

    data class Browser(
        override val label: TextResource,
        val url: String,
    ) : AdViewCtaState

    /**
     * Carries only a label, with no ad, dates or user attached.
     */
    data class LoginForBooking(
        override val label: TextResource
    ) : AdViewCtaState
}
