/*
 * Declares the read-only fields every location exposes. Extending Parcelable lets implementations
 * such as EditLocation travel in a Bundle or Intent.
 */
package fr.ixvator.libraries.dalrotix.core.location

import android.os.Parcelable
import fr.ixvator.libraries.geojson.GeoJson

interface Location : Parcelable {
    val address: String?
    val city: String
    val country: String
    val department: String?
    val departmentLabel: String?
    val district: String?
    val geoProvider: String?
    val geoSource: String?
    val label: String
    val latitude: Double
    val longitude: Double
    val region: String?
    val regionLabel: String?
    val shape: GeoJson.Geometry?
    val zipCode: String
    val isVacationIdNumberRequired: Boolean?
}
