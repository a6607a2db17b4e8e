/*
 * Rebuilds the NavigateToBookmarksWithLogin singleton when it is read back from a parcel.
 */
package fr.ixvator.features.savedsearchcreation

import android.os.Parcel
import android.os.Parcelable

class NavigateToBookmarksWithLoginCreator : Parcelable.Creator<SavedSearchCreationResult.NavigateToBookmarksWithLogin> {
    public override fun createFromParcel(parcel: Parcel): SavedSearchCreationResult.NavigateToBookmarksWithLogin {
        // The int is read only to move past it; its value is ignored and the same object is always
        // returned.
        parcel.readInt()
        return SavedSearchCreationResult.NavigateToBookmarksWithLogin
    }

    public override fun newArray(size: Int): Array<SavedSearchCreationResult.NavigateToBookmarksWithLogin?> {
        return arrayOfNulls(size)
    }
}
