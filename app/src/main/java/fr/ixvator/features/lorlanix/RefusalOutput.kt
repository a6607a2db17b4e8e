/*
 * Result of host refusal: success with the booking id and nullable acceptance rate, or
 * cancellation.
 */
package fr.ixvator.features.lorlanix

import fr.ixvator.core.ad.HolidaysAttributes

sealed interface RefusalOutput {
    data class Success(
        val bookingId: String,
        val acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
        val acceptanceRatePercent: Int?
    ) : RefusalOutput

    /**
     * Carries no booking id, so callers must keep their own.
     */
    data object Cancel : RefusalOutput
}
