/*
 * Groups min, average, middle and max prices with ad columns of any element type, a similar-item
 * count and a location.
 */
package app.realestate.models

import kotlinx.collections.immutable.ImmutableList
import fr.ixvator.core.Price

data class ZensaTix(
    val minPrice: Price,
    val averagePrice: Price,
    val middlePrice: Price,
    val maxPrice: Price,
    val adsColumns: ImmutableList<*>,
    val similarItemsCount: Int,
    val location: RealEstateLocation,
)
