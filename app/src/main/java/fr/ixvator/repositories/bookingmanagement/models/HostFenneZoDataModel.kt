/*
 * Immutable host listing data with a base price, capacity and deposit percent; description, city,
 * address, zip code and image URL may be null.
 */
package fr.ixvator.repositories.bookingmanagement.models

import fr.ixvator.core.Price

data class HostFenneZoDataModel(
    val hostUserId: String,
    val title: String,
    val description: String?,
    val categoryId: String,
    val city: String?,
    val address: String?,
    val zipCode: String?,
    val imageUrl: String?,
    val productId: String,
    val listId: String,
    val basePrice: Price,
    val capacity: Int,
    val depositPercent: Int
)
