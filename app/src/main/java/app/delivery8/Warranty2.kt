/*
 * Describes one warranty: its duration, status, optional contract id, dates and links. The dates
 * are stored as given, and nothing checks that expirationDate equals startDate plus
 * durationInMonths.
 */
package app.delivery8

import java.time.ZonedDateTime

data class Warranty2(
    val durationInMonths: Int,
    val status: StatusMarker,
    val contractId: String?,
    val startDate: ZonedDateTime?,
    val expirationDate: ZonedDateTime?,
    val contractUrl: String?,
    val claimUrl: String?
) {
    /**
     * Prints as Warranty(...) with the fields in constructor order.
     */
    override fun toString(): String =
        "Warranty(durationInMonths=$durationInMonths, status=$status, contractId=$contractId, " +
            "startDate=$startDate, expirationDate=$expirationDate, contractUrl=$contractUrl, " +
            "claimUrl=$claimUrl)"
}
