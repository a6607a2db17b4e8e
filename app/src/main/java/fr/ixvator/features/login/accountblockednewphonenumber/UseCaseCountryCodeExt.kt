/*
 * Converts use-case CountryCode values into AreaCode values field by field, and whole lists into
 * persistent immutable lists.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import areacode2.AreaCode
import fr.ixvator.usecases.countrycode.CountryCode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Map a list of [CountryCode] to a list of [AreaCode]
 */
fun List<CountryCode>.toAreaCodes(): ImmutableList<AreaCode> = map {
    // Elements keep their order, and an empty input gives an empty persistent list.
    it.toAreaCode()
}.toPersistentList()

/**
 * Copies iso, code, flag and name across unchanged, with no checks.
 */
fun CountryCode.toAreaCode(): AreaCode = AreaCode(
    isoName = iso,
    countryCode = code,
    countryFlag = flag,
    countryName = name,
)
