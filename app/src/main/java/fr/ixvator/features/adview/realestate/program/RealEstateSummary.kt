/*
 * Parcelable holder for a real estate contact context: contact type, optional lot, program, room
 * count, real estate type code and the one-click-one-lead flag, so it can travel through Android
 * bundles.
 */
package fr.ixvator.features.adview.realestate.program

import android.os.Parcelable
import fr.ixvator.usecases.realestate.models.RealEstateContactType
import fr.ixvator.usecases.realestate.models.RealEstateLot
import fr.ixvator.usecases.realestate.models.RealEstateProgram
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateSummary(
    val contactType: RealEstateContactType,
    val lot: RealEstateLot?,
    val program: RealEstateProgram,
    val adRoomCount: Int,
    val realEstateType: Int,
    val isOneClickOneLead: Boolean
) : Parcelable
