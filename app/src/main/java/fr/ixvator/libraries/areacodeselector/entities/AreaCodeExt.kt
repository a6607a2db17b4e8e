/*
 * Maps each AreaCode case to the string resource id of that country's display name, so the
 * selector can show a localized name for any supported area code.
 */
package fr.ixvator.libraries.areacodeselector.entities

import androidx.annotation.StringRes
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.areacodeselector.R

@StringRes
@Suppress("CyclomaticComplexMethod")
internal fun AreaCode.getCountryNameStringId(): Int = when (this) {
    is AreaCode.Unsupported -> throw UnsupportedOperationException()
    is AreaCode.France -> R.string.area_code_selector_internal_french_country_name
    is AreaCode.Reunion -> R.string.area_code_selector_internal_reunion_country_name
    is AreaCode.Guadeloupe -> R.string.area_code_selector_internal_guadeloupe_country_name
    is AreaCode.Martinique -> R.string.area_code_selector_internal_martinique_country_name
    is AreaCode.NewCaledonia -> R.string.area_code_selector_internal_new_caledonia_country_name
    is AreaCode.FrenchGuiana -> R.string.area_code_selector_internal_french_guiana_country_name
    is AreaCode.WallisAndFutuna -> R.string.area_code_selector_internal_wallis_and_futuna_country_name
    is AreaCode.FrenchPolynesia -> R.string.area_code_selector_internal_french_polynesia_country_name
    is AreaCode.StPierreAndMiquelon -> R.string.area_code_selector_internal_st_pierre_and_miquelon_country_name
    is AreaCode.Belgium -> R.string.area_code_selector_internal_belgium_country_name
    is AreaCode.Germany -> R.string.area_code_selector_internal_germany_country_name
    is AreaCode.Spain -> R.string.area_code_selector_internal_spain_country_name
    is AreaCode.Italy -> R.string.area_code_selector_internal_italy_country_name
    is AreaCode.Luxembourg -> R.string.area_code_selector_internal_luxembourg_country_name
    is AreaCode.Monaco -> R.string.area_code_selector_internal_monaco_country_name
    is AreaCode.Switzerland -> R.string.area_code_selector_internal_switzerland_country_name
    is AreaCode.Netherlands ->R.string.area_code_selector_internal_netherlands_country_name
}
