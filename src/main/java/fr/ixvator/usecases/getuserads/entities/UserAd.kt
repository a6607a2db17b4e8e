/*
 * Immutable data for one ad in the user's ad list, built by toUserAd from each search API ad along
 * with its saved flag.
 */
package fr.ixvator.usecases.getuserads.entities

import fr.ixvator.core.Price
import fr.ixvator.core.ad.PriceType

data class UserAd(
    val id: String,
    val categoryId: String,
    val categoryName: String?,
    val title: String,
    val location: String,
    val numberImages: Int?,
    val thumbnailUrl: String?,
    val price: Price?,
    val isDonation: Boolean,
    val isShippable: Boolean,
    val isSerenityPack: Boolean,
    val isP2PVehicle: Boolean,
    val isBookmarked: Boolean,
    val priceType: PriceType?,
)
