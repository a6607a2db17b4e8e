/*
 * Successful acceptance status with booking id and optional rate level and percent. toString uses
 * the same Success label as AcceptanceSuccess, so logs cannot tell them apart.
 */
package app.booking.acceptance

import ad.metadata.ExpertiseLevel

data class AcceptanceSuccessStatus(
    val bookingId: String,
    val acceptanceRateLevel: ExpertiseLevel?,
    val acceptanceRatePercent: Int?,
) : AcceptanceStatus {

    override fun toString(): String =
        "Success(bookingId=$bookingId, acceptanceRateLevel=$acceptanceRateLevel, acceptanceRatePercent=$acceptanceRatePercent)"
}
