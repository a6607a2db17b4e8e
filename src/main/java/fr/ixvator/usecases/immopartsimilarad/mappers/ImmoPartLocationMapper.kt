/*
 * Converts a use-case location into two request shapes: one for similar-ad requests and one for
 * pro estimation requests. Both are plain field copies with no validation.
 */
package fr.ixvator.usecases.immopartsimilarad.mappers

import fr.ixvator.repositories.immopartsimilarad.entities.ImmoPartRequestLocation
import fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsRequest
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartLocation

fun ImmoPartLocation.toImmoPartRequestLocation(): ImmoPartRequestLocation {
    // Arguments are positional, so they must follow the ImmoPartRequestLocation constructor order
    // exactly; swapping two fields of the same type would still compile.
    return ImmoPartRequestLocation(
        city,
        departmentName,
        latitude,
        longitude,
        regionName,
        zipCode,
        cityLabel,
        countryCode,
        departmentCode,
        isShape,
        provider,
        regionCode,
        source,
    )
}

fun ImmoPartLocation.toEstimationLocation(): EstimationProsRequest.EstimationLocation {
    // Latitude and longitude are sent twice, inside geoPoint and as flat fields, and countryCode
    // becomes country.
    return EstimationProsRequest.EstimationLocation(
        zipcode = zipCode,
        city = city,
        geoPoint = EstimationProsRequest.EstimationLocation.EstimationGeoPoint(latitude, longitude),
        latitude = latitude,
        longitude = longitude,
        departmentName = departmentName,
        regionName = regionName,
        country = countryCode,
    )
}
