/*
 * Carries one host listing as a flat immutable value: texts, location, image, identifiers, base
 * price, capacity, deposit share and acceptance-rate data.
 */
package app.booking.host

import ad.metadata.ExpertiseLevel
import fr.ixvator.core.Price

/**
 * Nullable fields may be absent, and depositPercent is a plain Int with no range check.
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
    val acceptanceRateLevel: ExpertiseLevel?,
    val acceptanceRatePercent: Int?,
    val isBookable: Boolean,
)
