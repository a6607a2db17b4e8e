/*
 * Turns ad size names from a JSON config into AdSize objects. getAdSize maps known names to fixed
 * AdSize constants or to adaptive sizes based on the screen width, and any other text goes to
 * custom width-by-height parsing. addAdSizesToList applies this to each string in a JSON array and
 * drops entries it cannot parse. getAdSizeList gathers the sizes stored under one key and uses a
 * default when none are usable. The OrNull variants return null when the key is absent.
 */
package com.belrevex.commercialsdk.utils

import android.annotation.SuppressLint
import android.content.Context

import com.google.android.gms.ads.AdSize
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal object AdSizeUtil {

    /**
     * A zero-by-zero size, used as the default when a config gives no usable size.
     */
    val NO_AD_SIZE_PROVIDED = AdSize(0, 0)

    fun JsonObject.getAdSizeOrNull(
        context: Context,
        adSizeAsText: String,
        key: String
    ): AdSize? {
        // Only the key's presence is checked: the size comes from adSizeAsText, not from the value
        // stored under key.
        return if (has(key)) {
            getAdSize(
                context,
                adSizeAsText
            )
        } else {
            null
        }
    }



    fun getAdSize(
        context: Context,
        adSizeAsText: String
    ): AdSize? {

        // Names are matched case-sensitively. Any other text is parsed as digits x digits, and
        // text that does not match gives null.
        return when (adSizeAsText) {
            "BANNER" -> AdSize.BANNER
            "FULL_BANNER" -> AdSize.FULL_BANNER
            "LARGE_BANNER" -> AdSize.LARGE_BANNER
            "LEADERBOARD" -> AdSize.LEADERBOARD
            "MEDIUM_RECTANGLE" -> AdSize.MEDIUM_RECTANGLE
            "WIDE_SKYSCRAPER" -> AdSize.WIDE_SKYSCRAPER
            "FLUID" -> AdSize.FLUID
            "SEARCH" -> AdSize.SEARCH
            "ADAPTIVE_BANNER" -> AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                context,
                ViewUtils.getScreenWidthInDp()
            )
            "ANCHORED_ADAPTIVE_BANNER" -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                ViewUtils.getScreenWidthInDp()
            )
            else -> AdSizeBuilder().getCustomSize(adSizeAsText)
        }
    }

    @SuppressLint("NewApi")
    fun addAdSizesToList(
        context: Context,
        adSizeList: MutableList<AdSize>,
        sizeElement: JsonElement
    ) {

        // A non-array element, such as a single string, adds nothing, so getAdSizeList falls back
        // to its default.
        if (sizeElement.isJsonArray) {
            val ja = sizeElement.asJsonArray
            ja.forEach {
                // An array item that is a JSON object makes asString throw.
                val adSizeAsText = it.asString
                val size = getAdSize(context, adSizeAsText)
                size?.let { adSize ->
                    adSizeList.add(adSize)
                }
            }
        }
    }

    fun JsonObject.getAdSizeList(
        context: Context,
        sizeElement: String,
        defaultSize: AdSize = NO_AD_SIZE_PROVIDED
    ): Array<AdSize> {
        val adSizeList = mutableListOf<AdSize>()
        if (has(sizeElement)) {
            val sizeElements = get(sizeElement)
            addAdSizesToList(
                context,
                adSizeList,
                sizeElements
            )
        }

        // For ["BANNER","foo"] the result is [BANNER]. For ["foo"] or a missing key it is
        // [defaultSize], so the array is never empty.
        if (adSizeList.isEmpty()) {
            adSizeList.add(defaultSize)
        }

        return adSizeList.toTypedArray()
    }

    fun JsonObject.getAdSizeListOrNull(
        context: Context,
        sizeElement: String, defaultSize: AdSize = NO_AD_SIZE_PROVIDED
    ): Array<AdSize>? {
        // Gives null only when the key is missing. A key that is present but holds no valid sizes
        // still returns [defaultSize].
        return sizeElement.takeIf { has(it) }
            ?.let {
                getAdSizeList(context, it, defaultSize)
            }

    }
}
