/*
 * Holds one place: city, coordinates, zip code, region and department.
 */
package fr.ixvator.usecases.locationusecase

data class LocationModel(
    val city: String,
    val latitude: Double,
    val longitude: Double,
    val zipCode: String,
    val region: String,
    val department: String
)
