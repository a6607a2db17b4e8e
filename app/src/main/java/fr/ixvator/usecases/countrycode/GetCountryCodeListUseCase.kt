/*
 * Contract that yields country codes as a plain list, with no failure type.
 */
package fr.ixvator.usecases.countrycode

interface GetCountryCodeListUseCase {
    suspend operator fun invoke(): List<CountryCode>
}
