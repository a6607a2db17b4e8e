/*
 * Wraps one Boolean and parcels it as a single int, with a hand-written CREATOR that reads that
 * int back.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable

data class AdBundleInfo(
    val isAddedToBundle: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and the CREATOR reads that same single int, so the two
        // must stay in step.
        dest.writeInt(if (isAddedToBundle) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdBundleInfo> = object : Parcelable.Creator<AdBundleInfo> {
            // Any nonzero int becomes true, so a parcel holding 2 would still give true.
            override fun createFromParcel(parcel: Parcel): AdBundleInfo = AdBundleInfo(parcel.readInt() != 0)
            override fun newArray(size: Int): Array<AdBundleInfo?> = arrayOfNulls(size)
        }
    }
}
