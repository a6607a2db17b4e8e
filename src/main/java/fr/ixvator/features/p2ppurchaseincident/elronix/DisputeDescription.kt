/*
 * Holds the complaint text together with two integer fields, count and maxCharacter. writeToParcel
 * writes description, count and maxCharacter in that order, and DisputeOpeningFormContent writes
 * them inline and reads them back through CREATOR, so that creator must read the same sequence.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.scopeunauthorized.MultiTypeParcelCreator

internal data class DisputeDescription(
    val description: String,
    val count: Int,
    val maxCharacter: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(count)
        parcel.writeInt(maxCharacter)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<DisputeDescription> =
            MultiTypeParcelCreator(28) as Parcelable.Creator<DisputeDescription>
    }
}
