/*
 * Rebuilds a ShowSearchLocation event by reading its search id back as a single long. That long
 * must be the next value in the parcel, and newArray returns null-filled arrays.
 */
package fr.ixvator.discovery.ui

import android.os.Parcel
import android.os.Parcelable

class ShowSearchLocationParcelCreator : Parcelable.Creator<DiscoveryViewModel.Event.ShowSearchLocation> {
    override fun createFromParcel(parcel: Parcel): DiscoveryViewModel.Event.ShowSearchLocation {
        return DiscoveryViewModel.Event.ShowSearchLocation(
            searchId = parcel.readLong(),
        )
    }

    override fun newArray(size: Int): Array<DiscoveryViewModel.Event.ShowSearchLocation?> {
        return arrayOfNulls(size)
    }
}
