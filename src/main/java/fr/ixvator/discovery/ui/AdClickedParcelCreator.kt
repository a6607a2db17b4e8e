/*
 * Rebuilds an AdClicked event from a Parcel. It reads the ad id string and then the referrer info,
 * so the values must appear in the parcel in that same order.
 */
package fr.ixvator.discovery.ui

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.search.AdReferrerInfo

class AdClickedParcelCreator : Parcelable.Creator<DiscoveryViewModel.Event.AdClicked> {
    override fun createFromParcel(parcel: Parcel): DiscoveryViewModel.Event.AdClicked {
        return DiscoveryViewModel.Event.AdClicked(
            adId = parcel.readString(),
            referrerInfo = parcel.readParcelable<AdReferrerInfo>(DiscoveryViewModel.Event.AdClicked::class.java.classLoader),
        )
    }

    override fun newArray(size: Int): Array<DiscoveryViewModel.Event.AdClicked?> = arrayOfNulls(size)
}
