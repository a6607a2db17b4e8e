/*
 * Maps a LocationResponse, whose fields may be null, onto a LocationModel that has no nullable
 * fields.
 */
package fr.ixvator.usecases.locationusecase.mapper

import fr.ixvator.location.LocationResponse
import fr.ixvator.usecases.locationusecase.model.LocationModel

/**
 * Each missing text field becomes an empty string and each missing coordinate becomes 0.0, so a
 * response with a null latitude yields latitude 0.0.
 */
fun LocationResponse.toLocationModel(): LocationModel = LocationModel(
    address = address ?: "",
    city = city ?: "",
    latitude = latitude ?: 0.0,
    longitude = longitude ?: 0.0,
    zipCode = zipcode ?: "",
    region = region ?: "",
    regionLabel = regionLabel ?: "",
    department = department ?: "",
)
