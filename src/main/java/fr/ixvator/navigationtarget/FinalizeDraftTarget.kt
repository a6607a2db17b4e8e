/*
 * Navigation target carrying one draft id; it parcels just that string, and its CREATOR is a
 * MultiTypeParcelCreator built with 10.
 */
package fr.ixvator.navigationtarget

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.scopeunauthorized.MultiTypeParcelCreator

data class FinalizeDraftTarget(val draftId: String) : NavigationTarget(){

    override fun describeContents(): Int = 0

    /**
     * The id is the entire payload, so any field added here must also be written and read back in
     * the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(draftId)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinalizeDraftTarget> = MultiTypeParcelCreator(10)
    }
}
