/*
 * Parcelable pair of an on/off flag and a list of ObmeNoTier tiers. It writes the flag as 1 or 0,
 * then passes the list to ParcelListReader.writeAndIterate and has each tier it yields write its
 * two ints into the same parcel. ParcelCreator(12) is its CREATOR.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader
import app.parcel9.ParcelCreator

data class BundleSellerDiscounts(
    val isEnabled: Boolean,
    val tiers: List<ObmeNoTier>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isEnabled) 1 else 0)
        with(ParcelListReader.writeAndIterate(tiers, dest)) {
            // Each tier writes itself inline rather than through writeParcelable, so no class name
            // is stored and the reader must know the element type.
            while (hasNext()) {
                (next() as ObmeNoTier).writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleSellerDiscounts> = ParcelCreator(12)
    }
}
