/*
 * Turns a loaded custom-format ad into a sponsored content response for a top-category slot. The
 * listener stores the raw response and reads a title, an image and a JSON content string. It calls
 * onValidResponse only when the title is non-blank and the image is present, then writes a debug
 * summary. Content is optional: blank or undecodable content gives a null inner response and does
 * not reject the ad.
 */
package fr.ixvator.libraries.pubcommon.entities

import com.fenlelia.libraries.logger.logger
import com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomFormatAdLoadedListener

import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.common.BuildType
import fr.ixvator.libraries.pubcore.entities.exceptions.GmaTemplatesManagerException
import fr.ixvator.libraries.pubcore.models.PubValraRenResponse
import fr.ixvator.libraries.pubcore.models.PubSponsoredContentResponse
import fr.ixvator.libraries.publogger.gamPubLogger

import kotlinx.serialization.json.Json

open class PubSponsoredTopCategoryTemplate(
    private val json: Json,
    templateId: String,
    private val buildType: BuildType,
) : GmaTemplatesManager.GmaTemplate<PubSponsoredContentResponse>(templateId) {
    override fun getAdLoadedListener(onValidResponse: (response: PubSponsoredContentResponse) -> Unit): OnCustomFormatAdLoadedListener {
        val listener = OnCustomFormatAdLoadedListener { response ->
            this.response = response
            val titleValue = response.getText("Titre")
            val imgValue = response.getImage("Image")
            // In debug builds a non-empty remote config value replaces the ad's content field; in
            // any other build type, or when the config is empty, the ad's own content text is
            // used.
            val contentValue = RemoteConfig.repository.get<String>(
                PubRemoteConfigs.PubCustomLandingPageTopCat
            ).takeIf { it.isNotEmpty() && buildType == BuildType.Debug } ?: response.getText("Contenu")

            if (titleValue != null && !titleValue.isBlank() && imgValue != null) {
                // kotlinx.serialization errors extend IllegalArgumentException, so malformed JSON
                // is reported here and yields null.
                val sponsoredContentResponse = try {
                    if (contentValue.isNullOrBlank()) {
                        null
                    } else {
                        json.decodeFromString<PubValraRenResponse>(contentValue.toString())
                    }
                } catch (e: IllegalArgumentException) {
                    logger.report(
                        throwable = GmaTemplatesManagerException(
                            message = "$e / contentValue = $contentValue",
                            cause = e
                        )
                    )
                    null
                }
                // hasVideo is null when no content was decoded, and true only if the teaser video
                // button title is non-blank.
                onValidResponse(
                    PubSponsoredContentResponse(
                        title = titleValue.toString(),
                        imageUrl = "${imgValue.uri}",
                        hasVideo = sponsoredContentResponse?.teaserVideoButtonTitle?.isNotBlank(),
                        valraRenResponse = sponsoredContentResponse,
                        response = response,
                    )
                )

                // The summary is logged after the callback and only for responses that passed the
                // title and image check.
                gamPubLogger("vignette-sponsorisee RESPONSE") {
                    logDebugLine("title = $titleValue")
                    logDebugLine("imageUrl = ${imgValue.uri}")
                    logDebugLine("content = $contentValue")
                }
            }
        }
        return listener
    }
}
