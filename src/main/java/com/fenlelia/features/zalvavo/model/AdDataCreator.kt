/*
 * Rebuilds AdData from a parcel in a fixed order: an int count, that many parcelable location
 * keys, then an int flag where 0 leaves classified null and any other value hands the parcel to
 * Classified.CREATOR.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.AdData.Classified

class AdDataCreator : Parcelable.Creator<AdData> {
    override fun createFromParcel(parcel: Parcel): AdData {
        val p1 = mutableListOf<LocationKey?>().apply { repeat(parcel.readInt()) { add(parcel.readParcelable(AdData::class.java.classLoader)) } }
        val p2 = if (parcel.readInt() == 0) null else Classified.CREATOR.createFromParcel(parcel)
        @Suppress("UNCHECKED_CAST")
        return AdData(locationKeys = p1 as List<LocationKey>, classified = p2)
    }

    override fun newArray(size: Int) = arrayOfNulls<AdData>(size)
}
