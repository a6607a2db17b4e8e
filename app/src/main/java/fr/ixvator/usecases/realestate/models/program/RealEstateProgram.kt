/*
 * Holds a program with its promoter, lot groups, availability fields, laws, labels, brochure link
 * and optional rentability criteria, as one parcelable value.
 */
package fr.ixvator.usecases.realestate.models.program

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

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
    val brochureUrl: String?,
    val rentabilityCriteria: RentabilityCriteria?
) : Parcelable
