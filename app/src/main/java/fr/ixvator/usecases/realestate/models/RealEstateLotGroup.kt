/*
 * Bundles a list of real estate lots with summary fields, such as minimum price and surface, and
 * is parcelable for passing between Android components.
 */
package fr.ixvator.usecases.realestate.models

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
    val lots: List<RealEstateLot>
) : Parcelable
