/*
 * Parcelable value holding a program's ids, its optional promoter name and its lot groups.
 */
package fr.ixvator.usecases.realestate.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateProgram(
    val id: Int,
    val promoterId: Int,
    val promoterName: String?,
    val lotGroups: List<RealEstateLotGroup>
) : Parcelable
