package fr.ixvator.repositories.countrycode

import si0.f_2

/**
 * Calls take no arguments and return every supported country code in one list.
 */
internal interface ApiService {

    /**
     * List all the supported country codes
     */
    @f_2("api/authenticator/v1/country_codes")
    suspend operator fun invoke(): List<CountryCodeEntity>
}
