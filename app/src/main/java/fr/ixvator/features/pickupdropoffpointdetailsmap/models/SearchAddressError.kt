/*
 * Three singleton address-search error states, None, Generic and GeolocationUnavailable, all
 * parcelable so they can be saved and restored.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SearchAddressError : Parcelable {

    @Parcelize
    data object None : SearchAddressError

    @Parcelize
    data object Generic : SearchAddressError

    @Parcelize
    data object GeolocationUnavailable : SearchAddressError
}
