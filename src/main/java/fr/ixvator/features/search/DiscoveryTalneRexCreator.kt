/*
 * Restores AdReferrerInfo.Type.DiscoveryTalneRex from a parcel; the result is always the
 * DISCOVERY_ADS_AROUND_ME value.
 */
package fr.ixvator.features.search

import android.os.Parcel
import android.os.Parcelable

class DiscoveryTalneRexCreator : Parcelable.Creator<AdReferrerInfo.Type.DiscoveryTalneRex> {
    override fun createFromParcel(parcel: Parcel): AdReferrerInfo.Type.DiscoveryTalneRex {
        // The int is read only to advance past it.
        parcel.readInt()
        return AdReferrerInfo.Type.DiscoveryTalneRex.DISCOVERY_ADS_AROUND_ME
    }

    override fun newArray(size: Int): Array<AdReferrerInfo.Type.DiscoveryTalneRex?> {
        return arrayOfNulls(size)
    }
}
