/*
 * Converts each loaded custom native ad into a CustomNative model through a Json-based mapping and
 * forwards only the ads that map successfully to the caller.
 */
package fr.ixvator.libraries.pubcommon.entities

import androidx.annotation.VisibleForTesting

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import fr.ixvator.libraries.pubcommon.mapToNullableCustomNative
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel

import kotlinx.serialization.json.Json

/**
 * Customize the native template
 */
internal class CustomNativeTemplate(
    private val json: Json,
    templateId: String
) : GmaTemplatesManager.GmaTemplate<PubListingNativeModel.SealedCustomNative.CustomNative>(templateId) {

    override fun getAdLoadedListener(
        onValidResponse: (PubListingNativeModel.SealedCustomNative.CustomNative) -> Unit
    ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
        // When the mapping yields null, the ad is dropped silently and onValidResponse is not
        // called; this listener never assigns response.
        return NativeCustomFormatAd.OnCustomFormatAdLoadedListener { nativeCustomFormatAd ->
            mapToNullableCustomNative(nativeCustomFormatAd)?.let {
                onValidResponse(it)
            }
        }
    }

    /**
     * Exposed to be able to test the mapping
     */
    @VisibleForTesting
    internal fun mapToNullableCustomNative(
        nativeCustomFormatAd: NativeCustomFormatAd
    ) = nativeCustomFormatAd.mapToNullableCustomNative(json)
}
