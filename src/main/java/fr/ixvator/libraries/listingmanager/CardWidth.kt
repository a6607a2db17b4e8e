/*
 * Holds one card width and parcels it as a single Int, while reading it back is left to the
 * SwitchingParcelCreator kept in CREATOR.
 */
package fr.ixvator.libraries.listingmanager

import android.os.Parcel
import android.os.Parcelable
import lorrirex.SwitchingParcelCreator

data class CardWidth(
    val width: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardWidth> = SwitchingParcelCreator(8)
    }
}
