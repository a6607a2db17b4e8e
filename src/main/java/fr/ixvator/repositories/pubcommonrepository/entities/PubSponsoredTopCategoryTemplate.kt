/*
 * Turns a loaded custom-format native ad into a sponsored-content response. The ad's "Contenu"
 * text is used as content, except in debug builds with a non-empty PubCustomLandingPageTopCat
 * remote config, where the config value replaces it. A blank title or a missing image ends the
 * listener silently, with no log and no callback. Non-blank content is decoded as JSON; if
 * decoding fails, the error is logged and the ad is still delivered without an article. After the
 * callback, the title, image URL and content are written to the ad debug log.
 */
package fr.ixvator.repositories.pubcommonrepository.entities

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.common.BuildType
import fr.ixvator.libraries.pubcore.models.PubValraRenResponse
import fr.ixvator.libraries.pubcore.models.PubSponsoredContentResponse
import fr.ixvator.libraries.publogger.gamPubLogger
import fr.ixvator.logger.logger
import fr.ixvator.repositories.pubcommonrepository.entities.exceptions.GmaTemplatesManagerException
import kotlinx.serialization.json.Json

class PubSponsoredTopCategoryTemplate(
    private val json: Json,
    templateId: String,
    private val buildType: BuildType,
) : GmaTemplatesManager.GmaTemplate<PubSponsoredContentResponse>(templateId) {

    override fun getAdLoadedListener(onValidResponse: (PubSponsoredContentResponse) -> Unit): NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
        return NativeCustomFormatAd.OnCustomFormatAdLoadedListener { response: NativeCustomFormatAd ->

            setResponse(response)

            val titleValue: CharSequence? = response.getText("Titre")
            val imageValue: NativeAd.Image? = response.getImage("Image")

            // Example: in a release build with a non-empty config value, the ad's own "Contenu"
            // text is still used.
            var contentValue: CharSequence?
            if (RemoteConfig.repository[PubRemoteConfigs.PubCustomLandingPageTopCat].isNotEmpty()) {
                contentValue = response.getText("Contenu")
                if (buildType == BuildType.Debug) {
                    contentValue = RemoteConfig.repository[PubRemoteConfigs.PubCustomLandingPageTopCat]
                }
            } else {
                contentValue = response.getText("Contenu")
            }
            val content = contentValue

            // Missing content and whitespace-only content are both treated as no content.
            val isContentNullOrEmpty = content?.isBlank() ?: true

            if (titleValue.isNullOrBlank() || imageValue == null) {
                return@OnCustomFormatAdLoadedListener
            }

            val contentObject = if (isContentNullOrEmpty) {
                null
            } else {
                // decodeFromString throws kotlinx SerializationException, which is a subclass of
                // IllegalArgumentException, so malformed or mismatched JSON lands in this catch.
                try {
                    json.decodeFromString<PubValraRenResponse>(content.toString())
                } catch (e: IllegalArgumentException) {
                    logger.r(GmaTemplatesManagerException(e.toString() + " / contentValue = $content", e))
                    null
                }
            }

            val pubModel = PubSponsoredContentResponse(
                title = titleValue.toString(),
                image = imageValue.uri.toString(),
                isTeaserVideoButtonEnabled = contentObject?.teaserVideoButtonTitle?.isNullOrBlank()?.not(),
                article = contentObject,
                response = response
            )

            onValidResponse(pubModel)

            // This runs only after onValidResponse returns, so it logs only ads that passed the
            // title and image checks.
            gamPubLogger("vignette-sponsorisee RESPONSE") {
                logDebugLine("title = ${titleValue.toString()}")
                logDebugLine("imageUrl = ${imageValue.uri}")
                logDebugLine("content = $content")
            }
        }
    }
}
