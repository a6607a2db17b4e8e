/*
 * Parcelable location for the UI: a city with its coordinates, zip code, region and department.
 */
package fr.ixvator.features.drasanix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationUiModel(
    val city: String,
    val latitude: Double,
    val longitude: Double,
    val zipCode: String,
    val region: String,
    val department: String
) : Parcelable
