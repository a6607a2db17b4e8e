/*
 * Turns each loaded custom-format ad into a CustomNative listing model. The listener from
 * getAdLoadedListener runs mapToNullableCustomNative on the ad and forwards only non-null results,
 * so a malformed ad produces an error log and no callback. Mapping reads the ad's text and image
 * assets and hands URL parsing, tracker extraction and ValraRen JSON decoding to the shared
 * helpers in GmaTemplatesIUtils.
 */
package fr.ixvator.repositories.pubbuttontext.templates

import androidx.annotation.VisibleForTesting
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.squareup.moshi.Moshi
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.logger.logger

class CustomNativeTemplate(
    private val moshi: Moshi,
    templateId: String
) : GmaTemplatesManager.GmaTemplate<PubListingNativeModel.SealedCustomNative.CustomNative>(templateId) {

    override fun getAdLoadedListener(
        onValidResponse: (PubListingNativeModel.SealedCustomNative.CustomNative) -> Unit
    ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
        return NativeCustomFormatAd.OnCustomFormatAdLoadedListener { response ->
            mapToNullableCustomNative(response)?.let { response -> onValidResponse(response) }
        }
    }

    @VisibleForTesting
    internal fun mapToNullableCustomNative(
        nativeCustomFormatAd: NativeCustomFormatAd
    ): PubListingNativeModel.SealedCustomNative.CustomNative? {
        // Headline, body and image URL are required; the Contenu payload and the trackers are
        // optional and may leave the model with a null ValraRen or an empty tracker list.
        val title = nativeCustomFormatAd.getText("Headline")?.toString()
        val description = nativeCustomFormatAd.getText("Body")?.toString()
        val redirectionUrlValue = nativeCustomFormatAd.getText("Contenu")
        val imageDrawable = nativeCustomFormatAd.getImage("Image")
        val imageUri = imageDrawable?.uri?.toString()
        // The image URI must parse as a java.net.URL, so a scheme URL does not know, such as
        // content:, gives null and rejects the whole ad.
        val imageUrl = imageUri
            ?.takeIf { imageDrawable != null }
            ?.takeIf { imageDrawable?.uri != null }
            ?.safelyParseUrl()
        val valraRenModel = redirectionUrlValue.mapToValraRenModel(moshi)
        val customTrackerImageUrls = nativeCustomFormatAd.getCustomTrackerOnDisplayUrls()
        val customTrackerOnClickUrl = nativeCustomFormatAd.getCustomTrackerOnClickUrl()

        return if (title != null && description != null && imageUrl != null) {
            PubListingNativeModel.SealedCustomNative.CustomNative(
                headline = title,
                description = description,
                image = imageUrl,
                valraRen = valraRenModel,
                customTrackerOnDisplayUrls = customTrackerImageUrls,
                customTrackerOnClickUrl = customTrackerOnClickUrl,
                templateResponse = nativeCustomFormatAd
            )
        } else {
            // Only the image URL and title are logged, so an ad rejected for a missing body can
            // show both values as non-null here.
            logger
                .e(
                    GmaTemplatesManagerException("We try to build a CustomNativeTemplate with incorrect fields"),
                    "image url = $imageUrl",
                    "title = $title"
                )
            null
        }
    }
}
