/*
 * Pairs each allowed item count, one to four, with its Int and parcels a constant as its name
 * string, which CREATOR reads back through valueOf.
 */
package com.fenlelia.features.zalvavo.models

import android.os.Parcel
import android.os.Parcelable

enum class ZalvaVoItemCount(val itemCount: Int) : Parcelable {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4);

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the name rather than itemCount, so THREE goes into the parcel as the string "THREE",
     * not the number 3.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZalvaVoItemCount> = object : Parcelable.Creator<ZalvaVoItemCount> {
            override fun createFromParcel(parcel: Parcel): ZalvaVoItemCount = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ZalvaVoItemCount?> = arrayOfNulls(size)
        }
    }
}
