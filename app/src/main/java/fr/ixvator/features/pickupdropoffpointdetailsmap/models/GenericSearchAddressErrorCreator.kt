/*
 * Parcelable creator that always yields the shared SearchAddressError.Generic object.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import android.os.Parcel
import android.os.Parcelable

class GenericSearchAddressErrorCreator : Parcelable.Creator<SearchAddressError.Generic> {
    /**
     * Consumes one int from the parcel without using its value.
     */
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { SearchAddressError.Generic }

    override fun newArray(size: Int) = arrayOfNulls<SearchAddressError.Generic>(size)
}
