package fr.ixvator.core.extensions

import fr.ixvator.core.ad.AdParam

const val AD_PARAM_ID_VALUE_1 = "1"

const val AD_PARAM_ID_VALUE_2 = "2"
/**
 * For ad parameters whose [AdParam.idValue] is 1/2 instead of 0/1
 */
fun AdParam.toBooleanFrom1And2(): Boolean {
    // Only "2" gives true; "1", null or any other value gives false.
    return idValue != AD_PARAM_ID_VALUE_1
            && idValue == AD_PARAM_ID_VALUE_2
}
