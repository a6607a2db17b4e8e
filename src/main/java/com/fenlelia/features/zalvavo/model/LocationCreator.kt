/*
 * Rebuilds a Location from a parcel by reading five strings in a fixed order, city, zipcode,
 * countryId, departmentId and regionId, which must match the order they were written; newArray
 * gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.AdData.Classified.Location

class LocationCreator : Parcelable.Creator<Location> {
    override fun createFromParcel(parcel: Parcel): Location {
        val p1 = parcel.readString()
        val p2 = parcel.readString()
        val p3 = parcel.readString()
        val p4 = parcel.readString()
        val p5 = parcel.readString()
        return AdData.Classified.Location(city = p1, zipcode = p2, countryId = p3, departmentId = p4, regionId = p5)
    }

    override fun newArray(size: Int) = arrayOfNulls<Location>(size)
}
