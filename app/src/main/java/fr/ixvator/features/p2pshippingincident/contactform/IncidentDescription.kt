/*
 * Holds the description text and two counts, and flattens them into a Parcel as one string then
 * two ints, read back in that order.
 */
package fr.ixvator.features.p2pshippingincident.contactform

import android.os.Parcel
import android.os.Parcelable

data class IncidentDescription(
    val description: String,
    val descriptionCount: Int,
    val maxCharacter: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(descriptionCount)
        parcel.writeInt(maxCharacter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncidentDescription> {

        /**
         * The description is read with !!, so a null there throws NullPointerException; the two
         * counts are read as stored and not checked against each other.
         */
        override fun createFromParcel(parcel: Parcel): IncidentDescription {
            return IncidentDescription(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<IncidentDescription?> {
            return arrayOfNulls(size)
        }
    }
}
