/*
 * Turns a loaded custom-format ad into a CustomNative listing model. getAdLoadedListener wraps
 * mapToNullableCustomNative in a loaded listener, so the mapping runs each time an ad arrives, and
 * the callback fires only when the mapping returns a model. Assets are read by fixed names, and an
 * ad that lacks a headline, body or image is logged and dropped.
 */
package fr.ixvator.repositories.pubcommonrepository.entities

import androidx.annotation.VisibleForTesting
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel.SealedCustomNative.CustomNative
import fr.ixvator.logger.logger
import fr.ixvator.repositories.pubcommonrepository.entities.GmaTemplatesManager.GmaTemplate
import fr.ixvator.repositories.pubcommonrepository.entities.exceptions.GmaTemplatesManagerException
import fr.ixvator.repositories.pubcommonrepository.entities.utils.getCustomTrackerOnClickUrl
import fr.ixvator.repositories.pubcommonrepository.entities.utils.getCustomTrackerOnDisplayUrls
import fr.ixvator.repositories.pubcommonrepository.entities.utils.mapToValraRenModel
import fr.ixvator.repositories.pubcommonrepository.entities.utils.safelyParseUrl
import kotlinx.serialization.json.Json

internal class CustomNativeTemplate(
    private val json: Json,
    templateId: String
) : GmaTemplate<CustomNative>
(templateId) {
    override fun getAdLoadedListener(
        onValidResponse: (PubListingNativeModel.SealedCustomNative.CustomNative) -> Unit
    ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
        return NativeCustomFormatAd.OnCustomFormatAdLoadedListener { nativeCustomFormatAd ->
            val customNative = mapToNullableCustomNative(nativeCustomFormatAd)
            // A null result means the ad was incomplete, so the caller gets no callback at all for
            // that ad.
            customNative?.let { onValidResponse(it) }
        }
    }

    @VisibleForTesting
    internal fun mapToNullableCustomNative(
        nativeCustomFormatAd: NativeCustomFormatAd
    ): CustomNative? {
        // Extract template data
        val title = nativeCustomFormatAd.getText("Headline")?.toString()
        val mainText = nativeCustomFormatAd.getText("Body")?.toString()
        // Contenu stays as a nullable CharSequence and goes to mapToValraRenModel. The resulting
        // contentUrl is optional and does not decide whether the model is built.
        val articleBody = nativeCustomFormatAd.getText("Contenu")
        // A null anywhere in this chain (missing image, missing uri or a failed parse) counts as a
        // missing image in the check below.
        val imageUrl = nativeCustomFormatAd.getImage("Image")?.uri?.toString()?.safelyParseUrl()
        val contentUrl = articleBody.mapToValraRenModel(json)
        val customTrackerOnDisplayUrls = nativeCustomFormatAd.getCustomTrackerOnDisplayUrls()
        val customTrackerOnClickUrl = nativeCustomFormatAd.getCustomTrackerOnClickUrl()
        // Manage null data
        return if (title == null || mainText == null || imageUrl == null) {
            logger.e(
                GmaTemplatesManagerException("We try to build a CustomNativeTemplate with incorrect fields"),
                """
                    image url = $imageUrl
                    title = $title
                """.trimIndent()
            )
            null
        } else {
            // The raw ad is kept as response so later code can use the same ad object. contentUrl
            // and both tracker values are passed through as extracted, even if contentUrl is null.
            CustomNative(
                title = title,
                mainText = mainText,
                imageUrl = imageUrl,
                contentUrl = contentUrl,
                customTrackerOnDisplayUrls = customTrackerOnDisplayUrls,
                customTrackerOnClickUrl = customTrackerOnClickUrl,
                response = nativeCustomFormatAd
            )
        }
    }
}
