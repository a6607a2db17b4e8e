/*
 * Immutable record of a host approving a booking, with amounts and deposit percent plus nullable
 * acceptance-rate statistics.
 */
package app.tokens

import ad.metadata.ExpertiseLevel
import fr.ixvator.core.Price

/**
 * All acceptance-rate fields and booking counts are nullable, so readers must handle absent
 * statistics.
 */
data class BookingHostApproval(
    val totalAmount: Price,
    val depositAmount: Price,
    val depositPercent: Int,
    val tripperFirstName: String,
    val adId: String,
    val acceptanceRatePercent: Int?,
    val acceptanceRateLevel: ExpertiseLevel?,
    val previousAcceptanceRatePercent: Int?,
    val previousAcceptanceRateLevel: ExpertiseLevel?,
    val totalHostAcceptedBookingsCount: Int?,
    val totalHostRefusedBookingsCount: Int?
)
