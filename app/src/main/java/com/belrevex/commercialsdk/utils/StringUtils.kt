/*
 * Null-or-empty checks over varargs strings, plus a debug rendering of a Bundle as key=value;
 * pairs.
 */
package com.belrevex.commercialsdk.utils

import android.os.Bundle

object StringUtils {

    fun notNullOrEmpty(vararg values: String?): Boolean {
        return !nullOrEmpty(*values)
    }

    fun isEqual(first: String?, second: String?): Boolean {
        return first == second
    }

    /**
     * True if any one value is null or empty; with no arguments it is false, so notNullOrEmpty()
     * is true.
     */
    fun nullOrEmpty(vararg values: String?): Boolean {
        return values.any { null == it || it.isEmpty() }
    }

    fun bundleAsString(bundle: Bundle?): String? {
        if (bundle == null) return null
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            sb.append(key).append("=").append(bundle[key]).append(";")
        }
        return sb.toString()
    }

}
