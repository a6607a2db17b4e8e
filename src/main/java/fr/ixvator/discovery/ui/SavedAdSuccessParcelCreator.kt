/*
 * Rebuilds a SavedAdSuccess event from a Parcel by reading one Ad parcelable. The Ad type is
 * resolved with the event class's class loader.
 */
package fr.ixvator.discovery.ui

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.ad.Ad

class SavedAdSuccessParcelCreator : Parcelable.Creator<DiscoveryViewModel.Event.SavedAdSuccess> {
    override fun createFromParcel(parcel: Parcel): DiscoveryViewModel.Event.SavedAdSuccess {
        return DiscoveryViewModel.Event.SavedAdSuccess(
            lastSavedAd = parcel.readParcelable<Ad>(DiscoveryViewModel.Event.SavedAdSuccess::class.java.classLoader),
        )
    }

    /**
     * Returns a null-filled array of the requested size for Parcel array reads.
     */
    override fun newArray(size: Int): Array<DiscoveryViewModel.Event.SavedAdSuccess?> {
        return arrayOfNulls(size)
    }
}
