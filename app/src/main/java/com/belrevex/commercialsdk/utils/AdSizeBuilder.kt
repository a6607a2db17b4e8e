/*
 * Parses width-by-height text such as "320x50" into an AdSize, or returns null when the text does
 * not match.
 */
package com.belrevex.commercialsdk.utils

import com.google.android.gms.ads.AdSize

import java.util.regex.Pattern

internal class AdSizeBuilder {

    private val customSize = Pattern.compile("^[\\d]+[x|X][\\d]+$")

    fun getCustomSize(adSize: String): AdSize? {
        return if (customSize.matcher(adSize).find()) {
            val arr = adSize.split("[x|X]".toRegex())
            // For "300X250" the split gives "300" and "250", so the result is AdSize(300, 250).
            AdSize(arr[0].toInt(), arr[1].toInt())
        } else {
            null
        }
    }
}
