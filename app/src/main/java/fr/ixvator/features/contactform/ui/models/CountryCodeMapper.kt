/*
 * Copies a country code's iso, code, flag and name into an AreaCode model.
 */
package fr.ixvator.features.contactform.ui.models

import areacode2.AreaCode
import fr.ixvator.usecases.countrycode.CountryCode

fun CountryCode.toAreaCode(): AreaCode = AreaCode(
    isoName = iso,
    countryCode = code,
    countryFlag = flag,
    countryName = name,
)
