/*
 * Rebuilds a ShowAdListing event from a Parcel by reading its listing source parcelable. The type
 * is resolved with the event class's class loader, and the read yields null when a null was
 * written.
 */
package fr.ixvator.discovery.ui

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.discovery.listing.DiscoveryListingSource

class ShowAdListingParcelCreator : Parcelable.Creator<DiscoveryViewModel.Event.ShowAdListing> {
    override fun createFromParcel(parcel: Parcel): DiscoveryViewModel.Event.ShowAdListing {
        return DiscoveryViewModel.Event.ShowAdListing(
            listingSource = parcel.readParcelable<DiscoveryListingSource>(DiscoveryViewModel.Event.ShowAdListing::class.java.classLoader),
        )
    }

    /**
     * Supplies null-filled arrays of the requested size for Parcel array reads.
     */
    override fun newArray(size: Int): Array<DiscoveryViewModel.Event.ShowAdListing?> {
        return arrayOfNulls(size)
    }
}
