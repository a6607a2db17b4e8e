package fr.ixvator.usecases.getcitysuggestions

import fr.ixvator.core.references.City
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.resultOf
import fr.ixvator.repositories.endpoints.parrot.CityAutoCompleteRequest
import fr.ixvator.repositories.searchlocation.LocationSuggestionsRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.reactive.awaitSingle

/**
 * Suggests the cities (name and zip code) matching what the user typed in an account or billing
 * address form.
 */
class GetCitySuggestionsUseCase @Inject constructor(
    private val locationSuggestionsRepository: LocationSuggestionsRepository
) {

    /**
     * The cities matching [text], or the error of the request as a failure.
     */
    suspend fun fetchSuggestions(text: String): ResultOf<List<City>, Throwable> = resultOf {
        fetchSuggestionsRx(text).toFlowable().awaitSingle()
    }

    /**
     * The cities matching [text]; the request runs on an io thread.
     */
    fun fetchSuggestionsRx(text: String): Single<List<City>> =
        locationSuggestionsRepository.getCityZipCodeSuggestions(CityAutoCompleteRequest(query = text))
}
