/*
 * Immutable place record with city, coordinates and administrative areas, Parcelable for passing
 * through Android bundles.
 */
package fr.ixvator.features.drasanix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class LocationModel(
    val city: String,
    val latitude: Double,
    val longitude: Double,
    val zipCode: String,
    val region: String,
    val department: String,
) : Parcelable
