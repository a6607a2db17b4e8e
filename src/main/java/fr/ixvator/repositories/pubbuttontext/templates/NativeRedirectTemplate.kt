/*
 * Reads the Redirect text of each loaded ad, strips the Adventori prefix, and always calls back,
 * with a null url when the text is missing or not an Adventori URL.
 */
package fr.ixvator.repositories.pubbuttontext.templates

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.libraries.pubcore.models.NativeRedirectUrl

internal class NativeRedirectTemplate(
    templateId: String
) : GmaTemplatesManager.GmaTemplate<NativeRedirectUrl>(templateId) {

    override fun getAdLoadedListener(
        onValidResponse: (NativeRedirectUrl) -> Unit
    ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
        return NativeCustomFormatAd.OnCustomFormatAdLoadedListener { response ->
            val redirectUrl = response.getText("Redirect")?.toString().cropBaseUrl()
            onValidResponse(
                NativeRedirectUrl(url = redirectUrl, templateResponse = response)
            )
        }
    }
}
