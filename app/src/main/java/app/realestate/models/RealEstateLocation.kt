/*
 * Describes a place by city, department, region, postal code and coordinates; label, code,
 * provider, shape and source fields may be null.
 */
package app.realestate.models

data class RealEstateLocation(
    val city: String,
    val departmentName: String,
    val latitude: Double,
    val longitude: Double,
    val regionName: String,
    val zipCode: String,
    val cityLabel: String?,
    val countryCode: String?,
    val departmentCode: String?,
    val isShape: Boolean?,
    val provider: String?,
    val regionCode: String?,
    val source: String?,
)
