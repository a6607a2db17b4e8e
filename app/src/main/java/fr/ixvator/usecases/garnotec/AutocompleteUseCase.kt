package fr.ixvator.usecases.garnotec

import fr.ixvator.usecases.locationusecase.model.LocationModel

interface AutocompleteUseCase {

    /**
     * Geocodes the given address into a location.
     */
    suspend fun getGeoCodedLocation(address: String): LocationModel

    /**
     * Returns the address suggestions for the query.
     */
    suspend fun fetchSuggestions(query: String): List<String>
}
