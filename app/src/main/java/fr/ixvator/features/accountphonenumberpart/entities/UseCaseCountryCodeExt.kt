/*
 * Converts country codes from the use-case layer into the area-code type used by the UI, keeping
 * the list order and returning an immutable list.
 */
package fr.ixvator.features.accountphonenumberpart.entities

import areacode2.AreaCode
import fr.ixvator.usecases.countrycode.CountryCode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

fun List<CountryCode>.toAreaCodes() : ImmutableList<AreaCode> {
    return map { it.toAreaCode() }
        .toPersistentList()
}

/**
 * Field names differ between the two types: iso maps to isoName, code to countryCode, flag to
 * countryFlag and name to countryName.
 */
fun CountryCode.toAreaCode() : AreaCode {
    return AreaCode(
        isoName = iso,
        countryCode = code,
        countryFlag = flag,
        countryName = name,
    )
}
