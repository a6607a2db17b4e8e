package fr.ixvator.features.galnemex.phonenumber

import areacode2.AreaCode
import fr.ixvator.usecases.countrycode.CountryCode

internal fun List<CountryCode>.toAreaCodes(): List<AreaCode> {
    return this.map { it.toAreaCode() }
}

/**
 * Field-by-field copy: iso becomes the area code's isoName and code becomes its countryCode,
 * so the two "code" names are not interchangeable.
 */
internal fun CountryCode.toAreaCode(): AreaCode {
    return AreaCode(
        isoName = iso,
        countryCode = code,
        countryFlag = flag,
        countryName = name
    )
}
