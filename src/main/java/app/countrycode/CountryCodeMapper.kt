/*
 * Converts country code entities into CountryCode models and drops any entity with a missing
 * field. It also picks a Country from a list of locale country codes, compared without regard to
 * case.
 */
package app.countrycode

import country.Country
import fr.ixvator.repositories.countrycode.CountryCodeEntity
import model.CountryCode

/**
 * Mapper for CountryCodeEntity.
 * Converts entities to [CountryCode] models.
 */
internal class CountryCodeMapper {

    /**
     * Returns null if the entity itself, or any of its four fields, is null. A partly filled
     * entity therefore never yields a model.
     */
    operator fun invoke(input: CountryCodeEntity?): CountryCode? {
        if (
            input == null ||
            input.iso == null ||
            input.code == null ||
            input.flag == null ||
            input.name == null
        ) {
            return null
        }

        // The non-null assertions cannot fail here, because the check above has already returned
        // when any field was null.
        return CountryCode(
            flag = input.flag!!,
            code = input.code!!,
            iso = input.iso!!,
            name = input.name!!
        )
    }

    /**
     * Entities that map to null are dropped, so the result can be shorter than the input.
     */
    operator fun invoke(input: List<CountryCodeEntity>): List<CountryCode> = input.mapNotNull(::invoke)

    // Returns the first locale country known to [Country], or [Country.UNKNOWN].
    fun detectCountryFromLocale(localeCountries: List<String>): Country =
        localeCountries.map { it.lowercase() }
            .intersect(Country.entries.map { it.iso.lowercase() }.toSet())
            .firstOrNull()
            ?.let { isoCode ->
                Country.entries.firstOrNull { it.name.equals(isoCode, ignoreCase = true) }
            } ?: Country.UNKNOWN
}
