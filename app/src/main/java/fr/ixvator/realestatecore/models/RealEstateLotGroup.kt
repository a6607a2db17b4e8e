/*
 * Holds a parcelable group of lots with shared type and optional room count, plus a check matching
 * both against ad parameters.
 */
package fr.ixvator.realestatecore.models

import android.os.Parcelable

import fr.ixvator.core.Price

import kotlinx.parcelize.Parcelize

/**
 * Model class used to represent a group of lots.
 */
@Parcelize
public data class RealEstateLotGroup(
    public val id: Int,
    public val type: Int,
    public val roomCount: Int?,
    public val minPrice: Price?,
    public val minSurface: Int?,
    public val hasPlans: Boolean,
    public val label: String,
    public val lots: List<RealEstateLot>,
    public val isExpanded: Boolean = false,
) : Parcelable

public fun RealEstateLotGroup.matchAdParameters(adRoomCount: Int, realEstateType: Int): Boolean {
    // A null roomCount yields false whatever the type; roomCount 3 and type 1 match only (3, 1).
    return roomCount?.let { it == adRoomCount && type == realEstateType } ?: false
}
