/*
 * Builds a PubButtonTextModel from each loaded ad and stores the ad through setResponse before any
 * checks run.
 */
package fr.ixvator.repositories.pubbuttontext.templates

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.squareup.moshi.Moshi
import fr.ixvator.libraries.pubcore.models.PubButtonTextModel

class PubButtonTextTemplate(
    private val moshi: Moshi,
    templateId: String
) : GmaTemplatesManager.GmaTemplate<PubButtonTextModel>(templateId) {

    override fun getAdLoadedListener(
        onValidResponse: (PubButtonTextModel) -> Unit
    ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
        return NativeCustomFormatAd.OnCustomFormatAdLoadedListener { response ->
            setResponse(response)
            val title = response.getText("Texte")
            val image = response.getImage("Image")
            val urlValue = response.getText("Contenu")
            val valraRenModel = urlValue.mapToValraRenModel(moshi = moshi)
            // The callback fires only when both the Texte asset and the image URI exist; otherwise
            // the ad is dropped without a log. A missing or undecodable Contenu payload only
            // leaves the ValraRen model null.
            if (title != null && image?.uri != null) {
                onValidResponse(
                    PubButtonTextModel(
                        title.toString(),
                        image.uri.toString(),
                        valraRenModel,
                        templateResponse = response
                    )
                )
            }
        }
    }
}
