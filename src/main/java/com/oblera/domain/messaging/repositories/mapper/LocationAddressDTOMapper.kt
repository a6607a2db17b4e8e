/*
 * Extracts the formatted address and address components of the first location result into a
 * LocationAddressDTO. It throws when the response has no usable data.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.repositories.model.api.LocationApiResult
import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO
import io.reactivex.functions.Function

class LocationAddressDTOMapper : Function<LocationApiResult, LocationAddressDTO> {
    override fun apply(locationApiResult: LocationApiResult): LocationAddressDTO {
        // A null or empty results list is rejected with IllegalStateException.
        if (locationApiResult.results == null || locationApiResult.results.isEmpty()) {
            throw IllegalStateException("LocationApiResult is getting invalid response")
        }

        // Only the first result is read. Its formattedAddress is not checked and may be passed
        // through as it is.
        val locationApiResultItem = locationApiResult.results[0]
        val formattedAddress = locationApiResultItem.formattedAddress

        // The first result must have a non-null, non-empty component list, or the same
        // IllegalStateException is thrown.
        if (locationApiResultItem.locationApiResultAddressComponentItem == null || locationApiResultItem.locationApiResultAddressComponentItem.isEmpty()) {
            throw IllegalStateException("LocationApiResult is getting invalid response")
        }
        return LocationAddressDTO(formattedAddress, locationApiResultItem.locationApiResultAddressComponentItem!!)
    }
}
