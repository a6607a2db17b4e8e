/*
 * Immutable value holding non-null location details: address, city, coordinates, zip code, region,
 * region label and department.
 */
package fr.ixvator.usecases.locationusecase.model

data class LocationModel(
    val address: String,
    val city: String,
    val latitude: Double,
    val longitude: Double,
    val zipCode: String,
    val region: String,
    val regionLabel: String,
    val department: String,
)
