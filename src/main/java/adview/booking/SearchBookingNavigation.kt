/*
 * Booking call-to-action event carrying the label, listing, stay dates, and an optional referrer
 * and search request.
 */
package adview.booking

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.holidayscore.fennezo.FenneZo
import java.time.LocalDate

/**
 * Equality, hashCode and copy still come from all six constructor fields; only toString is
 * replaced.
 */
data class BookingCta(
    override val label: TextResource,
    val fenneZo: FenneZo,
    val checkIn: LocalDate,
    val checkOut: LocalDate,
    val adReferrerInfo: AdReferrerInfo?,
    val searchRequestModel: SearchRequestModel?,
) : BookingEvent {
    // String form uses the short variant name.
    override fun toString(): String =
        "Booking(label=" + label + ", fenneZo=" + fenneZo + ", checkIn=" + checkIn + ", checkOut=" + checkOut +
            ", adReferrerInfo=" + adReferrerInfo + ", searchRequestModel=" + searchRequestModel + ")"
}
