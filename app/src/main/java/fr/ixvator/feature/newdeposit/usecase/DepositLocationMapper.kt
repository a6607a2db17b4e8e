/*
 * Checks a geocoding response and turns it into a DepositLocation. It throws
 * IllegalArgumentException at the first required field that is missing. Each require's message
 * block calls traceMappingError, so the log line is written only when a check fails.
 */
package fr.ixvator.feature.newdeposit.usecase

import fr.ixvator.dalrotix.entities.DepositLocation
import fr.ixvator.repositories.newdeposit.entities.DepositGeoCodedLocationResponse

import timber.log.Timber

object DepositLocationMapper {

    fun toDepositLocation(location: DepositGeoCodedLocationResponse): DepositLocation {
        // Checks run in order: a response with no label and no city fails on label alone. An empty
        // string counts as missing.
        require(!location.label.isNullOrEmpty()) {
            traceMappingError("label")
        }
        require(!location.city.isNullOrEmpty()) {
            traceMappingError("city")
        }
        require(!location.zipcode.isNullOrEmpty()) {
            traceMappingError("zipcode")
        }
        require(!location.geoSource.isNullOrEmpty()) {
            traceMappingError("geoSource")
        }
        require(location.latitude != null) {
            traceMappingError("latitude")
        }
        require(location.longitude != null) {
            traceMappingError("longitude")
        }

        // address is copied without a check and may be null.
        return DepositLocation(
            label = location.label!!,
            address = location.address,
            city = location.city!!,
            zipcode = location.zipcode!!,
            latitude = location.latitude!!,
            longitude = location.longitude!!,
            geoSource = location.geoSource!!
        )
    }

    /**
     * Returns the text that becomes the IllegalArgumentException message.
     */
    private fun traceMappingError(field: String): String {
        Timber.e("Incorrect DepositGeoCodedLocationResponse data for field: $field")
        return "$field is missing"
    }
}
