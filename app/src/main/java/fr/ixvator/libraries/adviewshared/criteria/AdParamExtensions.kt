package fr.ixvator.libraries.adviewshared.criteria

import fr.ixvator.core.ad.AdParam

/**
 * Sentinel idValue; isClickable returns false for a "ges" or "energy_rate" param carrying this
 * value.
 */
const val VIRGIN_VALUE = "v"
/**
 * Second sentinel excluded by isClickable; matched exactly, so any change in case or spacing makes
 * the param clickable again.
 */
const val UNKNOWN_VALUE = "Non renseigné"

/**
 * Check if a AdParam is clickable.
 * Only the GES and energy rate criteria are clickable, unless their value is virgin or unknown.
 */
fun AdParam.isClickable() =
    listOf("ges", "energy_rate").contains(idKey) &&
        !listOf(VIRGIN_VALUE, UNKNOWN_VALUE).contains(idValue)
