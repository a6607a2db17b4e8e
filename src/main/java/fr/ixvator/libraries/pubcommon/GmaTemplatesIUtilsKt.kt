/*
 * Reads data out of Google Mobile Ads native custom format ads: display and click tracker URLs, a
 * file path cut from a fixed base URL, and a ValraRenModel decoded from JSON text. Parsing
 * failures become null results instead of thrown exceptions. Most failures are reported through
 * the logger as GmaTemplatesManagerException. Every tracker lookup goes through safelyParseUrl, so
 * a blank or malformed value simply drops that tracker.
 */
package fr.ixvator.libraries.pubcommon

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.logger
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.toUiModel
import fr.ixvator.libraries.pubcore.entities.exceptions.GmaTemplatesManagerException
import fr.ixvator.libraries.pubcore.models.PubValraRenResponse
import fr.ixvator.libraries.publogger.gamPubLogger
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.EOFException
import java.net.MalformedURLException
import java.net.URL

const val BASE_ADVENTORI_URL = "https://adventori.com/"

const val LEGACY_CAROUSEL_CUSTOM_TRACKER_DISPLAY_URL_KEY = "Pixel_impression"
const val CUSTOM_TRACKER_DISPLAY_ONE_URL_KEY = "Pixel_impression1"
const val CUSTOM_TRACKER_DISPLAY_TWO_URL_KEY = "Pixel_impression2"
const val CUSTOM_TRACKER_DISPLAY_THREE_URL_KEY = "Pixel_impression3"
const val CUSTOM_TRACKER_CLICK_URL_KEY = "Pixel_impressionRTG"

/**
 * Convert the string into an URL.
 * Return null if it fails.
 */
internal fun String.safelyParseUrl(): URL? =
    if (isBlank()) {
        // Blank text returns null without a report, so an unfilled ad field is not treated as an
        // error.
        null
    } else {
        try {
            URL(this)
        } catch (malformedUrl: MalformedURLException) {
            logger.report(GmaTemplatesManagerException("MalformedURLException for url = $this", malformedUrl))
            null
        }
    }

/**
 * Get all the onDisplay events related to the display of the [NativeCustomFormatAd]
 */
internal fun NativeCustomFormatAd?.getCustomTrackerOnDisplayUrls(): List<URL> {
    val list = mutableListOf<URL>()
    if (this == null) return emptyList()

    // The three numbered keys are read in order, and each valid one is appended. The list
    // therefore holds zero to three URLs in key order; if only key two parses, the list holds just
    // that URL.
    getText(CUSTOM_TRACKER_DISPLAY_ONE_URL_KEY)?.toString()?.safelyParseUrl()?.let {
        list.add(it)
    }
    getText(CUSTOM_TRACKER_DISPLAY_TWO_URL_KEY)?.toString()?.safelyParseUrl()?.let {
        list.add(it)
    }
    getText(CUSTOM_TRACKER_DISPLAY_THREE_URL_KEY)?.toString()?.safelyParseUrl()?.let {
        list.add(it)
    }

    // if none of the new Keys are filled, look for the legacy key.
    if (list.isEmpty()) {
        // Reached only when all three numbered keys were missing, blank or malformed. At most one
        // legacy URL is added, and it is never mixed with the numbered ones.
        getText(LEGACY_CAROUSEL_CUSTOM_TRACKER_DISPLAY_URL_KEY)?.toString()?.safelyParseUrl()?.let {
            list.add(it)
        }
    }
    return list
}

/**
 * Get the onClick event related to the display of the [NativeCustomFormatAd]
 */
internal fun NativeCustomFormatAd?.getCustomTrackerOnClickUrl(): URL? =
    this?.getText(CUSTOM_TRACKER_CLICK_URL_KEY)?.toString()?.safelyParseUrl()

/**
 * For GamTemplate sdk, ValraRen are using Adventori CDN.
 * That's why, the url contain a Base Adventori url= https://adventori.com/
 * Currently, we need to delete the baseUrl. So we can retrieve
 * the filePath (folder + fileName) of the ValraRen json.
 *
 * Example :
 * From => "https://adventori.com/akawma/sponsoredContent/nova-valraRen/CarpeDiem_Experiment.json")
 * To => "akawma/sponsoredContent/nova-valraRen/CarpeDiem_Experiment.json"
 */
internal fun String?.cropBaseUrl(): String? =
    if (this.isNullOrEmpty() || !this.startsWith(BASE_ADVENTORI_URL)) {
        // Null, empty and wrong-prefix input all report the same exception and return null, so
        // callers cannot tell these cases apart.
        logger.report(
            GmaTemplatesManagerException(
                "MalformedURLException for url = " +
                    "$this. This should start with $BASE_ADVENTORI_URL"
            )
        )
        null
    } else {
        removePrefix(BASE_ADVENTORI_URL)
    }

internal fun CharSequence?.mapToValraRenModel(json: Json): ValraRenModel? {
    // Stays null for null or empty input, which returns null with no log or report.
    var mappedValraRen: ValraRenModel? = null
    try {
        if (!this.isNullOrEmpty()) {
            mappedValraRen = json
                .decodeFromString(PubValraRenResponse.serializer(), this.toString())
                .toUiModel()

            if (mappedValraRen != null) {
                // The full raw JSON is written only as a debug line, and only after a model was
                // produced.
                gamPubLogger("Creative contains ValraRen") {
                    logDebugLine("ValraRen json = ${this@mapToValraRenModel}")
                }
            }
        }
    } catch (e: SerializationException) {
        // Serialization and argument errors are reported, while EOFException is only logged. All
        // three return null.
        return catchReportedException(e)
    } catch (e: IllegalArgumentException) {
        return catchReportedException(e)
    } catch (e: EOFException) {
        return catchException(e)
    }
    return mappedValraRen
}

private fun CharSequence?.catchReportedException(e: Exception): ValraRenModel? {
    logger.report(GmaTemplatesManagerException("$e / redirectionValraRenValue = $this", e))
    return null
}

private fun CharSequence?.catchException(e: Exception): ValraRenModel? {
    // The log line is written only when ERROR priority is loggable, and no report is sent.
    val priority = Logger.Priority.ERROR
    val logger = Logger.instance
    if (logger.isLoggable(priority)) {
        logger.log(
            priority,
            "GmaTemplatesUtils",
            GmaTemplatesManagerException("$e / redirectionValraRenValue = $this", e).asLog()
        )
    }
    return null
}

/**
 * Same as the + operator: no separator is added.
 */
internal fun String.concatenate(string: String) = this + string
