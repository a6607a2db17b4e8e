/*
 * Holds a labelled group of lots with summary minimum price and surface, a plans flag and an
 * expanded flag.
 */
package fr.ixvator.usecases.realestate.models.program

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateLotGroup(
    val id: Int,
    val type: Int,
    val roomCount: Int?,
    val minPrice: Price?,
    val minSurface: Int?,
    val hasPlans: Boolean,
    val label: String,
    val lots: List<RealEstateLot>,
    val isExpanded: Boolean
) : Parcelable
