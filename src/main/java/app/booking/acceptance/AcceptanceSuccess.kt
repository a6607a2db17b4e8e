/*
 * Successful acceptance result with booking id and optional rate level and percent. toString
 * labels it Success, not the class name.
 */
package app.booking.acceptance

import ad.metadata.ExpertiseLevel

data class AcceptanceSuccess(
    val bookingId: String,
    val acceptanceRateLevel: ExpertiseLevel?,
    val acceptanceRatePercent: Int?,
) : AcceptanceResult {

    override fun toString(): String =
        "Success(bookingId=$bookingId, acceptanceRateLevel=$acceptanceRateLevel, acceptanceRatePercent=$acceptanceRatePercent)"
}
