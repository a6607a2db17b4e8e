/*
 * Holds a purchase id and a slug as a Parcelable, written and read back in the same order,
 * purchaseId first.
 */
package fr.ixvator.features.p2pshippingincident.common.model

import android.os.Parcel
import android.os.Parcelable

data class FenveTraInfo(
    val purchaseId: String,
    val slug: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(purchaseId)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FenveTraInfo> {

        /**
         * Both reads use !!, so a null string in the parcel throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): FenveTraInfo {
            return FenveTraInfo(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FenveTraInfo?> {
            return arrayOfNulls(size)
        }
    }
}
