/*
 * Rebuilds SearchAddressError.None from a parcel by returning the existing singleton.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import android.os.Parcel
import android.os.Parcelable

class NoneSearchAddressErrorCreator : Parcelable.Creator<SearchAddressError.None> {
    /**
     * Reads one int and drops it before returning.
     */
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { SearchAddressError.None }

    /**
     * Returns an all-null array of the requested size.
     */
    override fun newArray(size: Int) = arrayOfNulls<SearchAddressError.None>(size)
}
