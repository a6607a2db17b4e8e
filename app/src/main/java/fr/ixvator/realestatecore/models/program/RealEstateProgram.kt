/*
 * Describes a real estate program: promoter, lot groups and optional availability, laws, labels
 * and rentability data.
 */
package fr.ixvator.realestatecore.models.program

import android.os.Parcelable
import fr.ixvator.realestatecore.models.RealEstateLotGroup
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type must be parcelable too.
 */
@Parcelize
data class RealEstateProgram(
    val id: Int,
    val promoterId: Int,
    val promoterName: String?,
    val lotGroups: List<RealEstateLotGroup>,
    val availabilityTrim: Int?,
    val availabilityYear: Int?,
    val laws: List<String>?,
    val labels: List<String>?,
    val rentabilityCriteria: RentabilityCriteria?
) : Parcelable
