/*
 * Immutable booking approval data: total and deposit amounts, deposit percent, tripper name, ad
 * id, and current and previous host acceptance statistics, whose fields may all be null.
 */
package fr.ixvator.usecases.bookingmanagement.entities

import fr.ixvator.core.Price
import fr.ixvator.core.ad.HolidaysAttributes

data class BookingHostApproval(
    val totalAmount: Price,
    val depositAmount: Price,
    val depositPercent: Int,
    val tripperFirstName: String,
    val adId: String,
    val acceptanceRatePercent: Int?,
    val acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
    val previousAcceptanceRatePercent: Int?,
    val previousAcceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
    val totalHostAcceptedBookingsCount: Int?,
    val totalHostRefusedBookingsCount: Int?,
)
