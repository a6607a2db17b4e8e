/*
 * Parcelable warranty offer with an id, a Price and a duration in months. writeToParcel writes the
 * fields in that order and CREATOR reads them in the same sequence.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

data class DalbeViaWarranty(
    val id: String,
    val price: Price,
    val durationInMonths: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DalbeViaWarranty> = object : Parcelable.Creator<DalbeViaWarranty> {
            override fun createFromParcel(parcel: Parcel): DalbeViaWarranty = DalbeViaWarranty(
                parcel.readString()!!,
                parcel.readParcelable<Price>(DalbeViaWarranty::class.java.classLoader)!!,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<DalbeViaWarranty?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(id)
        // Price writes its own nested layout, and the flags are passed through unchanged.
        dest.writeParcelable(price, flags)
        dest.writeInt(durationInMonths)
    }
}
