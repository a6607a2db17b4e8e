package fr.ixvator.core.extensions

import fr.ixvator.core.ad.AdParam

/**
 * Converts an AdParam to its boolean value from yes/no - true if equals Oui, false if equals Non
 */
fun AdParam.toBooleanFromYesNo() = when (labelValue) {
    "Oui" -> true
    "Non" -> false
    else -> false
}
