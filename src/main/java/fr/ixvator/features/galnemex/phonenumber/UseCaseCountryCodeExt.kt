package fr.ixvator.features.galnemex.phonenumber

import areacode2.AreaCode
import fr.ixvator.usecases.countrycode.CountryCode

internal fun List<CountryCode>.toAreaCodes(): List<AreaCode> {
    return this.map { it.toAreaCode() }
}

/**
 * Field-by-field copy: iso becomes the area code's countryCode and code becomes countryCodeNumber,
 * so the two "code" names are not interchangeable.
 */
internal fun CountryCode.toAreaCode(): AreaCode {
    return AreaCode(
        countryCode = iso,
        countryCodeNumber = code,
        countryFlag = flag,
        countryName = name
    )
}
