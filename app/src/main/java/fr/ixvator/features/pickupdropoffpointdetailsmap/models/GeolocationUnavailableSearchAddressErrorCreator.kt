/*
 * Recreates SearchAddressError.GeolocationUnavailable from a parcel by returning its one shared
 * instance, never a new copy.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import android.os.Parcel
import android.os.Parcelable

class GeolocationUnavailableSearchAddressErrorCreator : Parcelable.Creator<SearchAddressError.GeolocationUnavailable> {
    /**
     * Reads one int only to advance the parcel; the value is unused.
     */
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { SearchAddressError.GeolocationUnavailable }

    override fun newArray(size: Int) = arrayOfNulls<SearchAddressError.GeolocationUnavailable>(size)
}
