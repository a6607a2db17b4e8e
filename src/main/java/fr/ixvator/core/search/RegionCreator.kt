/*
 * Rebuilds a LocationModel.Region from a parcel by reading label, regionId, a nearby flag and
 * displayLabel.
 */
package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable

internal class RegionCreator : Parcelable.Creator<LocationModel.Region> {
    override fun createFromParcel(parcel: Parcel): LocationModel.Region {
        val label: String? = parcel.readString()
        val regionId: String? = parcel.readString()
        // Any nonzero int reads as nearby.
        val isNearby: Boolean = parcel.readInt() != 0
        val displayLabel: String? = parcel.readString()
        // The constructor order differs from the parcel order, because displayLabel comes before
        // isNearby here.
        return LocationModel.Region(label, regionId, displayLabel, isNearby)
    }

    override fun newArray(size: Int): Array<LocationModel.Region?> {
        return arrayOfNulls(size)
    }
}
