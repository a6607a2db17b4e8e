/*
 * Android Parcelable user model. writeToParcel emits firstName, lastName, phoneNumber, isPro and
 * id, and CREATOR reads them back in exactly that order, so any new field must be added at the
 * same position on both sides.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

data class DalbeViaUser(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String?,
    val isPro: Boolean,
    val id: String?
) : Parcelable {
    /**
     * Leaves isPro false and id null; called with no arguments it gives empty names and no phone
     * number.
     */
    constructor(firstName: String = "", lastName: String = "", phoneNumber: String? = null) :
        this(firstName, lastName, phoneNumber, false, null)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DalbeViaUser> = object : Parcelable.Creator<DalbeViaUser> {
            override fun createFromParcel(parcel: Parcel): DalbeViaUser = DalbeViaUser(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<DalbeViaUser?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        with(dest) {
            writeString(firstName)
            writeString(lastName)
            writeString(phoneNumber)
            // isPro travels as an int; the reader treats any nonzero value as true.
            writeInt(if (isPro) 1 else 0)
            writeString(id)
        }
    }
}
