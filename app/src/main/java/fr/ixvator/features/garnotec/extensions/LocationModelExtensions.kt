package fr.ixvator.features.garnotec.extensions

import fr.ixvator.libraries.standardlibraryextensions.isNotEmpty
import fr.ixvator.usecases.locationusecase.model.LocationModel

/**
 * Checks if the address is complete, i.e., if the address, the city, and ZIP code are not empty.
 *
 * @return True if the address is complete, false otherwise.
 */
internal fun LocationModel.isAddressComplete(): Boolean {
    // All three fields must be non-empty; a location with only a city and ZIP code still counts as
    // incomplete.
    return address.isNotEmpty() && city.isNotEmpty() && zipCode.isNotEmpty()
}
