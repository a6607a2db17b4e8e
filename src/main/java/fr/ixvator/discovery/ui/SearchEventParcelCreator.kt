/*
 * Restores the singleton Search event from a Parcel, so every read yields the same object.
 */
package fr.ixvator.discovery.ui

import android.os.Parcel
import android.os.Parcelable

class SearchEventParcelCreator : Parcelable.Creator<DiscoveryViewModel.Event.Search> {
    override fun createFromParcel(parcel: Parcel): DiscoveryViewModel.Event.Search {
        // Consumes one int to move past it in the parcel; its value is ignored.
        parcel.readInt()
        return DiscoveryViewModel.Event.Search
    }

    override fun newArray(size: Int): Array<DiscoveryViewModel.Event.Search?> {
        return arrayOfNulls(size)
    }
}
