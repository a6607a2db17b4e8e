/*
 * Immutable value for an ad location: city, department, region, zip and coordinates are required,
 * while labels, codes, shape flag and provenance may be null.
 */
package fr.ixvator.usecases.immopartsimilarad.entities

data class ImmoPartLocation(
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
    val source: String?
)
