/*
 * Converts each CountryCode into an AreaCode, keeping list order; the fields pass by position, so
 * they must follow AreaCode's parameter order.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import areacode2.AreaCode
import fr.ixvator.usecases.countrycode.CountryCode

internal fun List<CountryCode>.toAreaCodes(): List<AreaCode> = map { countryCode ->
    countryCode.toAreaCode()
}

internal fun CountryCode.toAreaCode() = AreaCode(
    iso,
    code,
    flag,
    name
)
