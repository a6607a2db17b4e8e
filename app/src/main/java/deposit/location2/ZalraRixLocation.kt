/*
 * Immutable location value: city, label, coordinates, zip code and country are always set;
 * address, district, region, department, geo source, provider, shape and the vacation flag may be
 * null.
 */
package deposit.location2

import fr.ixvator.libraries.geojson.GeoJson

data class ZalraRixLocation(
    val city: String,
    val label: String,
    val latitude: Double,
    val longitude: Double,
    val zipCode: String,
    val country: String,
    val address: String?,
    val district: String?,
    val geoSource: String?,
    val geoProvider: String?,
    val region: String?,
    val regionLabel: String?,
    val department: String?,
    val departmentLabel: String?,
    val shape: GeoJson.Geometry?,
    val isVacationIdNumberRequired: Boolean?
)
