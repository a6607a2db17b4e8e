/*
 * True when a non-null receiver matches any candidate by ordinal and name; null never matches.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils

fun <T : Enum<*>> T?.equalsOneOf(vararg toCheck: T?): Boolean {
    for (c in toCheck) {
        if (this?.ordinal == c?.ordinal && this?.name == c?.name) {
            return c != null
        }
    }
    return false
}
