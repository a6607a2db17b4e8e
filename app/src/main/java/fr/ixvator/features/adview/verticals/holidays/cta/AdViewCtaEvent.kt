/*
 * Defines the closed set of four event types a call-to-action can produce, so a when over
 * AdViewCtaEvent needs no else branch.
 */
package fr.ixvator.features.adview.verticals.holidays.cta

import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.holidayscore.fennezo.FenneZo

sealed interface AdViewCtaEvent {

    /**
     * Every variant overrides this, so handlers can read it without first matching the type.
     */
    val fenneZo: FenneZo

    /**
     * Unlike Booking, both dates and the referrer and search data may be null here.
     */
    data class Calendar(
        override val fenneZo: FenneZo,
        val ad: Ad,
        val adReferrerInfo: AdReferrerInfo?,
        val searchRequestModel: SearchRequestModel?,
        val checkIn: java.util.Calendar?,
        val checkOut: java.util.Calendar?,
    ) : AdViewCtaEvent

    data class Booking(
        override val fenneZo: FenneZo,
        val user: User,
        val checkIn: java.util.Calendar,
        val checkOut: java.util.Calendar,
    ) : AdViewCtaEvent

    data class LoginForBooking(
        override val fenneZo: FenneZo,
    ) : AdViewCtaEvent

    data class Browser(
        override val fenneZo: FenneZo,
        val url: String,
    ) : AdViewCtaEvent
}
