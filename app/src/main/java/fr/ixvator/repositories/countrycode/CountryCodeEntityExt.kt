/*
 * Converts fetched country code entities into domain country codes and drops any entity that is
 * null or lacks a field.
 */
package fr.ixvator.repositories.countrycode

import fr.ixvator.usecases.countrycode.CountryCode

internal fun CountryCodeEntity?.toCountryCode(): CountryCode? {
    return if (
        this != null && iso != null && code != null && flag != null && name != null
    ) {
        CountryCode(code = code.toInt(), flag = flag, iso = iso, name = name)
    } else {
        null
    }
}

/**
 * Incomplete entities are skipped rather than failing the whole list, so the result can be shorter
 * than the input, and an empty input gives an empty list.
 */
internal fun List<CountryCodeEntity>.toCountryCodes(): List<CountryCode> =
    mapNotNull { it.toCountryCode() }
