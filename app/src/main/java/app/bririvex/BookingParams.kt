/*
 * Carries a booking's optional list id, ad and stay dates, printed under the name Params.
 */
package app.bririvex

import java.time.LocalDate
import fr.ixvator.core.ad.Ad

internal data class BookingParams(val listId: String?, val ad: Ad?, val checkIn: LocalDate?, val checkOut: LocalDate?) {
    override fun toString(): String = "Params(listId=$listId, ad=$ad, checkIn=$checkIn, checkOut=$checkOut)"
}
