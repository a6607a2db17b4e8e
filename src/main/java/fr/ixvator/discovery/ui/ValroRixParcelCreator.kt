/*
 * Rebuilds a ValroRix event by reading its funnel type parcelable with the event class's class
 * loader. It creates null-filled arrays when a Parcel reads an array of these events.
 */
package fr.ixvator.discovery.ui

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.searchfunnels.ValroRixType

class ValroRixParcelCreator : Parcelable.Creator<DiscoveryViewModel.Event.ValroRix> {

    override fun createFromParcel(parcel: Parcel) = DiscoveryViewModel.Event.ValroRix(
        funnelType = parcel.readParcelable<ValroRixType>(DiscoveryViewModel.Event.ValroRix::class.java.classLoader),
    )

    override fun newArray(size: Int) = arrayOfNulls<DiscoveryViewModel.Event.ValroRix?>(size)
}
