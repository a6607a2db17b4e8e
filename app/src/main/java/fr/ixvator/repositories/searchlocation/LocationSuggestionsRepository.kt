/*
 * Declares the two location lookups, each returning one asynchronous result: search locations for
 * free text, and cities for an autocomplete request.
 */
package fr.ixvator.repositories.searchlocation

import fr.ixvator.core.references.City
import fr.ixvator.core.search.SearchLocation
import fr.ixvator.repositories.endpoints.parrot.CityAutoCompleteRequest
import fr.ixvator.repositories.searchlocation.models.request.LocationQuery
import io.reactivex.Single

interface LocationSuggestionsRepository {

    fun getSuggestions(query: LocationQuery): Single<List<SearchLocation>>
    fun getCityZipCodeSuggestions(query: CityAutoCompleteRequest): Single<List<City>>
}
