package fr.ixvator.libraries.pubcommon.utils

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import java.net.URL

/**
 * Fetch the custom tracker pixel from the native custom format to track the button click
 */
fun NativeCustomFormatAd?.getCustomTrackerOnClickUrl(): URL? =
    this?.getText(CUSTOM_TRACKER_CLICK_URL_KEY)?.toString()?.safelyParseUrl()

/**
 * Fetch the custom tracker pixels from the native custom format to track the first, second and third display of the ad
 */
fun NativeCustomFormatAd?.getCustomTrackerOnDisplayUrls(): List<URL> {
    // A null receiver yields an empty list rather than null, so callers can iterate without a null
    // check.
    return this?.run {
        val urlKeyList = listOf(
            CUSTOM_TRACKER_DISPLAY_ONE_URL_KEY,
            CUSTOM_TRACKER_DISPLAY_TWO_URL_KEY,
            CUSTOM_TRACKER_DISPLAY_THREE_URL_KEY
        )
        // The result is in key order (one, two, three). A missing, blank or malformed entry is
        // dropped, so the list holds zero to three URLs and positions shift when one is absent.
        urlKeyList.mapNotNull { getText(it)?.toString()?.safelyParseUrl() }
    }.orEmpty()
}

/**
 * These keys must match the asset names defined on the ad server's custom format. A rename here
 * silently yields no tracker.
 */
internal const val CUSTOM_TRACKER_CLICK_URL_KEY = "Pixel_impressionRTG"
internal const val CUSTOM_TRACKER_DISPLAY_ONE_URL_KEY = "Pixel_impression1"
internal const val CUSTOM_TRACKER_DISPLAY_TWO_URL_KEY = "Pixel_impression2"
internal const val CUSTOM_TRACKER_DISPLAY_THREE_URL_KEY = "Pixel_impression3"

/**
 * This function allows to validate if the custom tracker url is an URL or not
 *
 * @return [URL] instance or null if it's an empty string or not a valid URL
 */
private fun String.safelyParseUrl(): URL? {
    // Blank text is rejected up front so an empty asset maps to null instead of reaching the URL
    // constructor.
    return if (isBlank()) {
        null
    } else {
        // A MalformedURLException, or any other failure from parsing, becomes null so that one bad
        // pixel never breaks ad rendering.
        runCatching { URL(this) }.getOrNull()
    }
}
