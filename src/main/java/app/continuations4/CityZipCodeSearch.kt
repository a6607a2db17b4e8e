/*
 * Sends a city autocomplete query with enhance set and turns each result into a CityZipCode, using
 * the result's label as the display name. Any result that lacks a city or a zip code is dropped.
 */
package app.continuations4

import app.delegate2.AdLoader2
import fr.ixvator.kyc.domain.model.CityZipCode
import fr.ixvator.repositories.cityzipcodecompletion.entity.CityAutoCompleteRequest

class CityZipCodeSearch(
    private val api: AdLoader2
) {
    suspend fun searchCities(query: String) =
        api
            .autocompleteCity(CityAutoCompleteRequest(query, enhance = true))
            .map { cities ->
                cities.mapNotNull { city ->
                    if (city.city != null && city.zipCode != null) {
                        CityZipCode(city = city.city!!, zipCode = city.zipCode!!, displayName = city.label)
                    } else {
                        null
                    }
                }
            }
}
