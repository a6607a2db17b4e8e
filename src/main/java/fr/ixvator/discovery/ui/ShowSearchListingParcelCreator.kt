/*
 * Rebuilds a ShowSearchListing event from a Parcel holding one long, the search id. It also
 * supplies null-filled arrays for array reads.
 */
package fr.ixvator.discovery.ui

import android.os.Parcel
import android.os.Parcelable

class ShowSearchListingParcelCreator : Parcelable.Creator<DiscoveryViewModel.Event.ShowSearchListing> {
    override fun createFromParcel(parcel: Parcel): DiscoveryViewModel.Event.ShowSearchListing {
        return DiscoveryViewModel.Event.ShowSearchListing(searchId = parcel.readLong())
    }

    override fun newArray(size: Int): Array<DiscoveryViewModel.Event.ShowSearchListing?> {
        return arrayOfNulls(size)
    }
}
