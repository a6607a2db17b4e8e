/*
 * Shared helpers that the template listeners use to read custom-format ad assets: cropping
 * Adventori redirect URLs, collecting display and click tracker pixels, parsing URLs without
 * throwing, and decoding the ValraRen JSON payload with Moshi. Each helper turns missing or
 * malformed input into null or an empty list and logs the problem, so callers can decide validity
 * by null checks alone. The key constants name the asset fields read from the ad.
 */
package fr.ixvator.repositories.pubbuttontext.templates

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.toDomain
import fr.ixvator.libraries.pubcore.models.PubValraRenResponse
import fr.ixvator.libraries.publogger.gamPubLogger
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.logger.logger
import java.io.EOFException
import java.net.MalformedURLException
import java.net.URL

const val BASE_ADVENTORI_URL = "https://adventori.com/"
const val CUSTOM_TRACKER_DISPLAY_ONE_URL_KEY = "Pixel_impression1"
const val CUSTOM_TRACKER_DISPLAY_TWO_URL_KEY = "Pixel_impression2"
const val CUSTOM_TRACKER_DISPLAY_THREE_URL_KEY = "Pixel_impression3"
const val CUSTOM_TRACKER_CLICK_URL_KEY = "Pixel_impressionRTG"
const val LEGACY_CAROUSEL_CUSTOM_TRACKER_DISPLAY_URL_KEY = "Pixel_impression"

// Null, empty or non-Adventori urls are reported and give null
internal fun String?.cropBaseUrl(): String? = when {
    !this.isNullOrEmpty() && this.startsWith(BASE_ADVENTORI_URL) -> this.removePrefix(BASE_ADVENTORI_URL)
    else -> {
        logger
            .r(
                GmaTemplatesManagerException("MalformedURLException for url = $this. This should start with $BASE_ADVENTORI_URL")
            )
        null
    }
}

/**
 * Returns display tracker URLs in key order, at most three from the numbered keys; a null ad
 * returns an empty list straight out of the also block.
 */
internal fun NativeCustomFormatAd?.getCustomTrackerOnDisplayUrls(): List<URL> =
    // Hack to support old carousels custom trackers
    // On the new one the 'Pixel_impression' column is replaced by 'Pixel_impression1'
    mutableListOf<URL>()
        .also { list ->
            if (this == null) return emptyList()
            this.getText(CUSTOM_TRACKER_DISPLAY_ONE_URL_KEY)?.toString()?.safelyParseUrl()?.let { list.add(it) }
            this.getText(CUSTOM_TRACKER_DISPLAY_TWO_URL_KEY)?.toString()?.safelyParseUrl()?.let { list.add(it) }
            this.getText(CUSTOM_TRACKER_DISPLAY_THREE_URL_KEY)?.toString()?.safelyParseUrl()?.let { list.add(it) }
            // The legacy key is read only when none of the numbered keys gave a parsable URL, for
            // example when key 1 is missing and key 2 is blank.
            if (list.isEmpty()) {
                this.getText(LEGACY_CAROUSEL_CUSTOM_TRACKER_DISPLAY_URL_KEY)?.toString()?.safelyParseUrl()?.let { list.add(it) }
            }
        }

/**
 * Null when the ad is null, the key is absent or its text does not parse as a URL.
 */
internal fun NativeCustomFormatAd?.getCustomTrackerOnClickUrl() = this?.getText(CUSTOM_TRACKER_CLICK_URL_KEY)?.toString()?.safelyParseUrl()

/**
 * Blank text gives null without a log; text that URL rejects, such as one with no scheme or an
 * unknown protocol, is reported and gives null.
 */
internal fun String.safelyParseUrl() = try {
    if (this.isBlank()) {
        null
    } else {
        URL(this)
    }
} catch (exception: MalformedURLException) {
    logger
        .r(GmaTemplatesManagerException("MalformedURLException for url = $this", exception))
    null
}

internal fun CharSequence?.mapToValraRenModel(moshi: Moshi): ValraRenModel? {
    val redirectionValraRenValue = this ?: return null

    return try {
        moshi.adapter(PubValraRenResponse::class.java)
            .fromJson(redirectionValraRenValue.toString())
            ?.toDomain()
            ?.also { valraRen ->
                gamPubLogger("Creative contains ValraRen") {
                    logDebugLine("ValraRen json = $redirectionValraRenValue")
                }
            }
    } catch (exception: JsonDataException) {
        redirectionValraRenValue.catchReportedException(exception = exception)
    } catch (exception: JsonEncodingException) {
        redirectionValraRenValue.catchReportedException(exception = exception)
    } catch (exception: EOFException) {
        redirectionValraRenValue.catchException(exception = exception)
    }
}

/**
 * Both catch helpers return null typed as Nothing?, which fits the ValraRenModel? return type of
 * the catch branches; they differ only in the logger call.
 */
private fun CharSequence.catchException(exception: Exception) = null.also {
    logger.e(
        GmaTemplatesManagerException(
            cause = exception,
            message = "$exception / redirectionValraRenValue = $this"
        )
    )
}

private fun CharSequence.catchReportedException(exception: Exception) = null.also {
    logger.r(
        GmaTemplatesManagerException(
            cause = exception,
            message = "$exception / redirectionValraRenValue = $this"
        )
    )
}

internal fun String.concatenate(string: String): String {
    return "$this$string"
}
