/*
 * Implements the suggestion lookups by passing each request straight to the injected API service
 * and returning its result unchanged. Both calls move subscription onto the RxJava IO scheduler,
 * so the network work starts off the caller's thread. Callers still choose where results are
 * observed.
 */
package fr.ixvator.repositories.searchlocation

import fr.ixvator.core.references.City
import fr.ixvator.core.search.SearchLocation
import fr.ixvator.repositories.endpoints.parrot.CityAutoCompleteRequest
import fr.ixvator.repositories.endpoints.parrot.ParrotApiService
import fr.ixvator.repositories.searchlocation.models.request.LocationQuery
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LocationSuggestionsRepositoryImpl @Inject constructor(private val parrotApiService: ParrotApiService) :
    LocationSuggestionsRepository {

    override fun getSuggestions(query: LocationQuery): Single<List<SearchLocation>> {
        return parrotApiService.getSuggestions(query)
            .subscribeOn(Schedulers.io())
    }

    override fun getCityZipCodeSuggestions(query: CityAutoCompleteRequest): Single<List<City>> {
        return parrotApiService.getAccountCityAutoComplete(query)
            .subscribeOn(Schedulers.io())
    }
}
