package fr.ixvator.repositories.countrycode

import retrofit2.http.GET
/**
 * Calls take no arguments and return every supported country code in one list.
 */
internal interface ApiService {

    /**
     * List all the supported country codes
     */
    @GET("api/authenticator/v1/country_codes")
    suspend operator fun invoke(): List<CountryCodeEntity>
}
