/*
 * Reads tracker URLs and a JSON redirection payload from text assets of a Google Mobile Ads custom
 * native format ad. Each asset is read by key, turned into a string and parsed into a URL, and
 * invalid values are reported through Logger.r and dropped. Display trackers come from three
 * numbered keys, with a single legacy key used only as a fallback. The JSON payload is decoded
 * into PubValraRenResponse and mapped to a ValraRenModel, and any failure yields null instead of
 * throwing. The functions keep no shared state, so they can be called in any order.
 */
package fr.ixvator.repositories.pubcommonrepository.entities.utils

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.toUiModel
import fr.ixvator.libraries.pubcore.models.PubValraRenResponse
import fr.ixvator.libraries.publogger.gamPubLogger
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.logger.Logger
import fr.ixvator.repositories.pubcommonrepository.entities.exceptions.GmaTemplatesManagerException

import java.io.EOFException
import java.net.MalformedURLException
import java.net.URL

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

internal const val BASE_ADVENTORI_URL = "https://adventori.com/"
internal const val CUSTOM_TRACKER_DISPLAY_ONE_URL_KEY = "Pixel_impression1"
internal const val CUSTOM_TRACKER_DISPLAY_TWO_URL_KEY = "Pixel_impression2"
internal const val CUSTOM_TRACKER_DISPLAY_THREE_URL_KEY = "Pixel_impression3"
internal const val CUSTOM_TRACKER_CLICK_URL_KEY = "Pixel_impressionRTG"
internal const val LEGACY_CAROUSEL_CUSTOM_TRACKER_DISPLAY_URL_KEY = "Pixel_impression"

/**
 * Returns a [URL] instance from this url string, null if it is not valid
 */
internal fun String.safelyParseUrl(): URL? {
    // A blank string returns null without logging; only non-blank strings that the URL constructor
    // rejects are reported.
    return if (isNotBlank()) {
        try {
            return URL(this)
        } catch (exception: MalformedURLException) {
            Logger.r(
                GmaTemplatesManagerException(
                    "MalformedURLException for url = $this",
                    exception
                )
            )
            null
        }
    } else {
        null
    }
}

/**
 * Returns the URLs sent from the custom template used to track display
 * @return a list of [URL]
 */
internal fun NativeCustomFormatAd?.getCustomTrackerOnDisplayUrls(): List<URL> {
    val trackerOnDisplayUrls = mutableListOf<URL>()

    // A null ad gives an empty list rather than null, so callers can iterate the result directly.
    if(this == null) { return emptyList() }

    // The keys are read in order one, two, three, and a missing or unparsable key is skipped, so
    // the list holds zero to three URLs in that order.
    getText(CUSTOM_TRACKER_DISPLAY_ONE_URL_KEY)?.toString()?.safelyParseUrl()?.let {
        trackerOnDisplayUrls.add(it)
    }

    getText(CUSTOM_TRACKER_DISPLAY_TWO_URL_KEY)?.toString()?.safelyParseUrl()?.let {
        trackerOnDisplayUrls.add(it)
    }

    getText(CUSTOM_TRACKER_DISPLAY_THREE_URL_KEY)?.toString()?.safelyParseUrl()?.let {
        trackerOnDisplayUrls.add(it)
    }

    // Carousel legacy handling
    if (trackerOnDisplayUrls.isEmpty()) {
        // The legacy key is consulted only when none of the numbered keys produced a URL; if only
        // key two parsed, a legacy value is ignored.
        getText(LEGACY_CAROUSEL_CUSTOM_TRACKER_DISPLAY_URL_KEY)?.toString()?.safelyParseUrl()?.let {
            trackerOnDisplayUrls.add(it)
        }
    }
    return trackerOnDisplayUrls
}

/**
 * Returns the URL sent from the custom template used to track the click on the component after display
 * @return a [URL], null if absent or not valid
 */
internal fun NativeCustomFormatAd?.getCustomTrackerOnClickUrl(): URL? =
    this?.getText(CUSTOM_TRACKER_CLICK_URL_KEY)?.toString()?.safelyParseUrl()

/**
 * Returns an url without its https://adventori.com part
 */
internal fun String?.cropBaseUrl(): String? {
    // Null, empty or differently prefixed input is reported and returns null; the base URL
    // followed by "a/b" returns "a/b".
    return if ((!isNullOrEmpty()) && startsWith(BASE_ADVENTORI_URL)) {
        removePrefix(BASE_ADVENTORI_URL)
    } else {
        Logger.r(
            GmaTemplatesManagerException(
                "MalformedURLException for url = $this. This should start with $BASE_ADVENTORI_URL"
            )
        )
        null
    }
}

internal fun CharSequence?.mapToValraRenModel(json: Json): ValraRenModel? {
    return try {
        val redirectionValraRenValueString = if (!isNullOrEmpty()) {
            this.toString()
        } else {
            // This return exits mapToValraRenModel itself, so null or empty input yields null
            // without logging or decoding.
            return null
        }
        // Malformed JSON throws here and is handled by the catch clauses below, each of which
        // returns null.
        val pubValraRen = json.decodeFromString<PubValraRenResponse>(
            redirectionValraRenValueString
        )?.toUiModel()

        // The debug line with the raw JSON is written only when mapping produced a non-null model.
        pubValraRen?.also {
            gamPubLogger("Creative contains ValraRen") {
                logDebugLine("ValraRen json = $redirectionValraRenValueString")
            }
        }
    } catch (exception: SerializationException) {
        catchReportedException(exception)
    } catch (exception: IllegalArgumentException) {
        catchReportedException(exception)
    } catch (exception: EOFException) {
        // End-of-input errors go to Logger.e, while the two exceptions above go to Logger.r.
        catchException(exception)
    }
}

private fun CharSequence?.catchException(exception: Exception): ValraRenModel? {
    Logger.e(
        GmaTemplatesManagerException(
            exception.toString() + " / redirectionValraRenValue = $this",
            exception
        )
    )
    return null
}

private fun CharSequence?.catchReportedException(exception: Exception): ValraRenModel? {
    Logger.r(
        GmaTemplatesManagerException(
            exception.toString() + " / redirectionValraRenValue = $this",
            exception
        )
    )
    return null
}

internal fun String.concatenate(string: String): String = this.plus(string)
