/*
 * Turns ad size names or WIDTHxHEIGHT strings into AdSize values and reads a list of them from a
 * JSON config. loadAdSizes passes each array entry through parseAdSize, drops the entries it
 * returns null for, and falls back to the given default, so the array it returns is never empty.
 */
package ad.tracking2

import android.content.Context
import android.content.res.Resources
import com.google.android.gms.ads.AdSize
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.math.roundToInt

object AdSizes {

    /**
     * A 0 by 0 size kept for callers that need an empty size.
     */
    val ZERO_SIZE = AdSize(0, 0)

    fun parseAdSize(context: Context, adSizeString: String): AdSize? {
        return when (adSizeString) {
            "BANNER" -> AdSize.BANNER
            "LARGE_BANNER" -> AdSize.LARGE_BANNER
            "FULL_BANNER" -> AdSize.FULL_BANNER
            "LEADERBOARD" -> AdSize.LEADERBOARD
            "MEDIUM_RECTANGLE" -> AdSize.MEDIUM_RECTANGLE
            "WIDE_SKYSCRAPER" -> AdSize.WIDE_SKYSCRAPER
            "FLUID" -> AdSize.FLUID
            "ADAPTIVE_BANNER" -> {
                val metrics = Resources.getSystem().displayMetrics
                // Converts screen pixels to dp: 1080 px at density 2.625 gives 411.43, rounded to
                // 411. This uses system metrics, so it is the full screen width, not a view's
                // width.
                val width = (metrics.widthPixels / metrics.density).roundToInt()
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, width)
            }
            "ANCHORED_ADAPTIVE_BANNER" -> {
                val metrics = Resources.getSystem().displayMetrics
                val width = (metrics.widthPixels / metrics.density).roundToInt()
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width)
            }
            else -> {
                // Accepts strings such as "320x50" or "300X250"; any other unknown name returns
                // null. A digit run too large for Int makes toInt throw NumberFormatException.
                if (!Pattern.compile("^[\\d]+[x|X][\\d]+$").matcher(adSizeString).find()) {
                    return null
                }
                // "320x50" splits into "320" and "50", giving AdSize(320, 50).
                val sizeParts = Regex("[x|X]").split(adSizeString).toTypedArray()
                AdSize(sizeParts[0].toInt(), sizeParts[1].toInt())
            }
        }
    }

    /**
     * A missing key, a value that is not an array, or no parseable entries all yield the
     * one-element array holding defaultSize. Entry order and duplicates are kept.
     */
    fun loadAdSizes(json: JsonObject, context: Context, jsonKey: String, defaultSize: AdSize): Array<AdSize> {
        val resultSizes = ArrayList<AdSize>()
        if (json.has(jsonKey)) {
            val sizes = json.get(jsonKey)
            if (sizes is JsonArray) {
                for (element in sizes) {
                    // Nothing guards this call, so an element Gson cannot read as a string throws
                    // out of loadAdSizes.
                    val adSizeString = element.asString
                    val adSize = parseAdSize(context, adSizeString)
                    if (adSize != null) {
                        resultSizes.add(adSize)
                    }
                }
            }
        }

        if (resultSizes.isEmpty()) {
            resultSizes.add(defaultSize)
        }
        return resultSizes.toTypedArray()
    }
}
