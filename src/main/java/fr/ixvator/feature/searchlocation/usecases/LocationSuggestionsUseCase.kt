package fr.ixvator.feature.searchlocation.usecases

import fr.ixvator.common.extensions.reactivex.mapListItems
import fr.ixvator.core.references.City
import fr.ixvator.core.search.LocationViewModel
import fr.ixvator.core.search.SearchLocation
import fr.ixvator.core.search.map
import fr.ixvator.repositories.endpoints.parrot.CityAutoCompleteRequest
import fr.ixvator.repositories.searchlocation.LocationSuggestionsRepository
import fr.ixvator.repositories.searchlocation.models.request.LocationQuery
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LocationSuggestionsUseCase @Inject constructor(
    private val locationSuggestionsRepository: LocationSuggestionsRepository
) {

    /**
     * Fetch [LocationViewModel] based on [query] and [excludedSuggestions].
     *
     * @param query the query used to fetch the suggestions
     * @param excludedSuggestions the list of suggestions the call needs to exclude
     */
    fun fetchSuggestions(
        query: String,
        excludedSuggestions: List<SearchLocation> = emptyList()
    ): Single<List<LocationViewModel>> =
        locationSuggestionsRepository.getSuggestions(LocationQuery(query, excludedSuggestions))
            .subscribeOn(Schedulers.io())
            .map { either ->
                either.mapNotNull { location -> location.map() }
            }

    /**
     * Fetch the city and zip code suggestions for [text] and map the result into
     * [CityZipCode] items, dropping the cities without name or zip code.
     *
     * @param text the text to complete
     */
    fun completeCityZipCode(text: String): Single<List<CityZipCode>> =
        locationSuggestionsRepository.getCityZipCodeSuggestions(
            CityAutoCompleteRequest(
                query = text,
                postalCodesOnly = true
            )
        )
            .subscribeOn(Schedulers.io())
            .mapListItems(::toCityZipCode)
            .map { it.filterNotNull() }

    private fun toCityZipCode(city: City): CityZipCode? {
        // Both fields are checked in the same expression as the !! reads, which therefore never
        // throw here.
        return if (city.city != null && city.zipCode != null) {
            CityZipCode(city.city!!, city.zipCode!!, city.label)
        } else {
            null
        }
    }
}
