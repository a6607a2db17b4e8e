/*
 * Maps a Google custom-format native ad to a listing native model. It reads named text and image
 * assets, maps the sponsored content with the given Json and collects tracker URLs. Headline, body
 * and an image URI are required. If any of them is missing, it logs the values and an exception at
 * error priority and returns null. Otherwise the ad object itself is kept on the model.
 */
package fr.ixvator.libraries.pubcommon

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.libraries.pubcore.entities.exceptions.GmaTemplatesManagerException
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import kotlinx.serialization.json.Json

fun NativeCustomFormatAd.mapToNullableCustomNative(json: Json): PubListingNativeModel.SealedCustomNative.CustomNative? {
    val headline = getText("Headline")?.toString()
    val body = getText("Body")?.toString()
    // This stays a CharSequence that may be null, and it is not part of the required check below,
    // so missing content does not reject the ad.
    val contenuSponso = getText("Contenu")
    val imageUrlStr = getImage("Image")?.uri?.toString()
    // The URI is null when the image asset or its uri is absent, or when safelyParseUrl returns
    // null, and either case rejects the ad below.
    val imageUri = imageUrlStr?.safelyParseUrl()
    val valraRen = contenuSponso.mapToValraRenModel(json)
    val displayTrackerUrls = getCustomTrackerOnDisplayUrls()
    val clickTrackerUrl = getCustomTrackerOnClickUrl()

    return if (headline == null || body == null || imageUri == null) {
        val priority = Logger.Priority.ERROR
        // The priority is checked before each log call, so the messages are built only when error
        // logging is enabled.
        Logger.instance.let { logger ->
            if (logger.isLoggable(priority)) {
                logger.log(
                    priority,
                    tag(),
                    """
                    image url = $imageUri
                    title = $headline
                    """.trimIndent()
                )
            }
        }
        Logger.instance.let { logger ->
            if (logger.isLoggable(priority)) {
                logger.log(
                    priority,
                    tag(),
                    GmaTemplatesManagerException("We try to build a CustomNativeTemplate with incorrect fields").asLog()
                )
            }
        }
        null
    } else {
        // Headline, body and imageUri are smart-cast to non-null here.
        PubListingNativeModel.SealedCustomNative.CustomNative(
            headline = headline,
            body = body,
            imageUri = imageUri,
            content = valraRen,
            displayTrackerUrls = displayTrackerUrls,
            videoListingClicksTrackerUrl = clickTrackerUrl,
            nativeAd = this
        )
    }
}
