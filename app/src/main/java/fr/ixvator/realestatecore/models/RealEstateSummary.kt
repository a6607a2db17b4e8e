package fr.ixvator.realestatecore.models

import android.os.Parcelable

import fr.ixvator.realestatecore.models.program.RealEstateProgram

import kotlinx.parcelize.Parcelize
import fr.ixvator.usecases.realestate.models.RealEstateContactType

/**
 * Model class used to represent a real estate program and its contact type.
 */
@Parcelize
public data class RealEstateSummary(
    public val contactType: RealEstateContactType,
    public val lot: RealEstateLot?,
    public val program: RealEstateProgram,
    public val adRoomCount: Int,
    public val realEstateType: Int,
    public val isOneClickOneLead: Boolean,
) : Parcelable
