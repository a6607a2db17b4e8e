/*
 * Carries a contact type with an optional lot, program, room count and type code plus a boolean
 * flag, and parcels them in a fixed order. The enum goes as its name string, each nullable
 * reference as a 0 or 1 presence int followed by its own fields, and the boolean as 0 or 1.
 * Reading is left to the CREATOR built by ParcelCreator, which must consume this same sequence.
 */
package fr.ixvator.usecases.realestate.models.program

import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader
import app.parcel10.ParcelCreator
import realestate.lead.ActionType

data class RealEstateSummary(
    val contactType: ActionType,
    val lot: RealEstateLot?,
    val program: RealEstateProgram?,
    val adRoomCount: Int?,
    val realEstateType: Int?,
    val isOneClickOneLead: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as the constant's name, so renaming an ActionType constant changes what gets
        // written.
        dest.writeString(contactType.name)

        if (lot == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lot.writeToParcel(dest, flags)
        }

        if (program == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            program.writeToParcel(dest, flags)
        }

        // Null is a lone 0; otherwise writeFlaggedInt is passed flag 1 and the value, and its
        // written layout is defined in ParcelListReader.
        if (adRoomCount == null) {
            dest.writeInt(0)
        } else {
            ParcelListReader.writeFlaggedInt(dest, 1, adRoomCount)
        }

        if (realEstateType == null) {
            dest.writeInt(0)
        } else {
            ParcelListReader.writeFlaggedInt(dest, 1, realEstateType)
        }

        dest.writeInt(if (isOneClickOneLead) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealEstateSummary> = ParcelCreator(17)
    }
}
