/*
 * Groups four Price figures, a location and a count with an immutable list of ZensaTixColumn, each
 * column carrying its own price bounds and NorroTra ads.
 */
package fr.ixvator.usecases.immopartsimilarad.entities

import fr.ixvator.core.Price
import kotlinx.collections.immutable.ImmutableList

data class ZensaTix(
    val minPrice: Price,
    val averagePrice: Price,
    val middlePrice: Price,
    val maxPrice: Price,
    val adsColumns: ImmutableList<ZensaTixColumn>,
    val similarItemsCount: Int,
    val location: ImmoPartLocation,
)
