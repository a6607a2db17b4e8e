/*
 * Copies use-case country codes into selector AreaCode values field by field.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.entities

import fr.ixvator.libraries.areacodeselector.AreaCode
import fr.ixvator.usecases.countrycode.CountryCode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Keeps input order, and an empty list yields an empty persistent list.
 */
fun List<CountryCode>.toAreaCodes(): ImmutableList<AreaCode> =
    map { it.toAreaCode() }.toPersistentList()

/**
 * Carries iso, code, flag and name across unchanged.
 */
fun CountryCode.toAreaCode(): AreaCode =
    AreaCode(
        iso = iso,
        code = code,
        flag = flag,
        name = name
    )
