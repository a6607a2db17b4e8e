/*
 * Wraps each loaded custom native ad into a NativeRedirectUrl built from its Redirect text asset
 * after passing it through cropBaseUrl.
 */
package fr.ixvator.libraries.pubcommon.entities

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import fr.ixvator.libraries.pubcommon.cropBaseUrl
import fr.ixvator.libraries.pubcore.models.NativeRedirectUrl

/**
 * Customize the native template
 */
internal class NativeRedirectTemplate(
    templateId: String
) : GmaTemplatesManager.GmaTemplate<NativeRedirectUrl>(templateId) {

    override fun getAdLoadedListener(
        onValidResponse: (NativeRedirectUrl) -> Unit
    ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
        // onValidResponse fires for every loaded ad, so when the Redirect asset is absent url is
        // null and cropBaseUrl receives null; response is not assigned here.
        return NativeCustomFormatAd.OnCustomFormatAdLoadedListener { nativeCustomFormatAd ->
            val url = nativeCustomFormatAd.getText("Redirect")?.toString()
            onValidResponse(
                NativeRedirectUrl(
                    url = url.cropBaseUrl(),
                    customFormat = nativeCustomFormatAd
                )
            )
        }
    }
}
