/*
 * Parcelable pair of ints written as itemCount then ratePercent and read back by
 * ParcelCreator(11); BundleSellerDiscounts writes its tiers through this writeToParcel.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel9.ParcelCreator

data class ObmeNoTier(
    val itemCount: Int,
    val ratePercent: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemCount)
        dest.writeInt(ratePercent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObmeNoTier> = ParcelCreator(11)
    }
}
