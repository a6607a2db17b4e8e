/*
 * Rebuilds the AdFinder singleton from a parcel by reading past its stored int and returning the
 * one shared object.
 */
package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable

class AdFinderCreator : Parcelable.Creator<SearchRequestModel.Caller.AdFinder> {
    override fun createFromParcel(parcel: Parcel): SearchRequestModel.Caller.AdFinder {
        // Skip the placeholder value written for this singleton
        parcel.readInt()
        return SearchRequestModel.Caller.AdFinder
    }

    /**
     * Slots start as null; only createFromParcel ever yields the object itself.
     */
    override fun newArray(size: Int): Array<SearchRequestModel.Caller.AdFinder?> = arrayOfNulls<SearchRequestModel.Caller.AdFinder>(size)
}
