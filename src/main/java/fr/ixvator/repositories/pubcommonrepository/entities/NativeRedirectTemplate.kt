/*
 * Wraps each loaded custom-format ad into a NativeRedirectUrl, built from its Redirect text asset
 * after cropBaseUrl.
 */
package fr.ixvator.repositories.pubcommonrepository.entities

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.libraries.pubcore.models.NativeRedirectUrl
import fr.ixvator.repositories.pubcommonrepository.entities.GmaTemplatesManager.GmaTemplate
import fr.ixvator.repositories.pubcommonrepository.entities.utils.cropBaseUrl

internal class NativeRedirectTemplate(
    templateId: String
) : GmaTemplate<NativeRedirectUrl>(templateId) {

    override fun getAdLoadedListener(
        onValidResponse: (NativeRedirectUrl) -> Unit
    ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
        return NativeCustomFormatAd.OnCustomFormatAdLoadedListener { nativeCustomFormatAd ->
            val redirectUrl =
                nativeCustomFormatAd.getText("Redirect")?.toString().cropBaseUrl()
            // Nothing is checked here, so onValidResponse runs for every loaded ad, even one
            // without a Redirect asset.
            onValidResponse.invoke(NativeRedirectUrl(redirectUrl, nativeCustomFormatAd))
        }
    }
}
