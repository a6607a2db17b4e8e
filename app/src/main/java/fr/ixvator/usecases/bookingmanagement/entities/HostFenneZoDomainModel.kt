/*
 * Immutable value type for a host's listing in booking management, covering owner, text, location,
 * price, capacity, deposit share and acceptance rate.
 */
package fr.ixvator.usecases.bookingmanagement.entities

import fr.ixvator.core.Price
import fr.ixvator.core.ad.HolidaysAttributes

/**
 * Nullable fields may be absent, while identifiers and price are always required.
 */
data class HostFenneZoDomainModel(
    val hostUserId: String,
    val title: String,
    val description: String?,
    val realEstateType: String?,
    val categoryId: String,
    val city: String?,
    val address: String?,
    val zipCode: String?,
    val imageUrl: String?,
    val productId: String,
    val listId: String,
    val basePrice: Price,
    val capacity: Int,
    val depositPercent: Int,
    val acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
    val acceptanceRatePercent: Int?
)
