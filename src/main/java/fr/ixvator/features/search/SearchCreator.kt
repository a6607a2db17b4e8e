/*
 * Parcel creator for AdReferrerInfo.Type.Search that always returns the SEARCH value.
 */
package fr.ixvator.features.search

import android.os.Parcel
import android.os.Parcelable

class SearchCreator : Parcelable.Creator<AdReferrerInfo.Type.Search> {
    override fun createFromParcel(parcel: Parcel): AdReferrerInfo.Type.Search {
        // One int is read and ignored first.
        parcel.readInt()
        return AdReferrerInfo.Type.Search.SEARCH
    }

    override fun newArray(size: Int): Array<AdReferrerInfo.Type.Search?> {
        return arrayOfNulls(size)
    }
}
