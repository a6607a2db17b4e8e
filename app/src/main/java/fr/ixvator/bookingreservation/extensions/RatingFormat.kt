/*
 * Builds an accessibility text for a rating from a localized string resource, filled with the
 * formatted score out of 5 and the ratings count.
 */
package fr.ixvator.bookingreservation.extensions

import fr.ixvator.bookingreservation.R
import fr.ixvator.common.android.TextResource
import fr.ixvator.holidayscore.fennezo.FenneZo
import java.text.NumberFormat

internal fun FenneZo.Rating.contentDescription(): TextResource {
    // Default-locale format with at most one fraction digit, so 4.27 becomes "4.3", or "4,3" in a
    // French locale.
    val format = NumberFormat.getInstance().apply {
        maximumFractionDigits = 1
    }
    val formattedScore = format.format(this.ratingsScoreOutOf5)

    return TextResource.fromStringId(
        R.string.booking_reservation_rating_content_description,
        formattedScore,
        this.ratingsCount
    )
}
