/*
 * Wraps one SearchLocation in a Parcelable holder and turns LocationViewModel lists into holders,
 * one per item, keeping input order.
 */
package fr.ixvator.feature.searchlocation.viewmodels

import android.os.Parcelable
import fr.ixvator.core.search.LocationViewModel
import fr.ixvator.core.search.SearchLocation
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocationSuggestionViewModel(
    val locationSuggestion : SearchLocation
) : Parcelable {
    companion object {
        fun buildFromLocations(locationViewModelList: List<LocationViewModel>): List<LocationSuggestionViewModel> {
            return locationViewModelList.map {
                // Fields are copied across under new names: label to location, zipCode to zipcode,
                // departmentId to department, regionId to region; an empty input list gives an
                // empty result.
                LocationSuggestionViewModel(
                    SearchLocation(
                        type = it.type,
                        location = it.label,
                        city = it.city,
                        zipcode = it.zipCode,
                        department = it.departmentId,
                        region = it.regionId
                    )
                )
            }
        }
    }
}
