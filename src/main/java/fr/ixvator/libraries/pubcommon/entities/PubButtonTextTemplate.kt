/*
 * Turns a loaded custom native ad into a button model made of a label, an icon URI and a content
 * model parsed with Json. It hands the model to the caller only when both the label and the icon
 * are present.
 */
package fr.ixvator.libraries.pubcommon.entities

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import fr.ixvator.libraries.pubcommon.mapToValraRenModel
import fr.ixvator.libraries.pubcore.models.PubButtonTextModel
import fr.ixvator.libraries.pubcore.models.PubButtonTextModelImpl

import kotlinx.serialization.json.Json

/**
 * Customize the native template
 */
internal class PubButtonTextTemplate(
    private val json: Json,
    templateId: String
) : GmaTemplatesManager.GmaTemplate<PubButtonTextModel>(templateId) {

    override fun getAdLoadedListener(
        onValidResponse: (PubButtonTextModel) -> Unit
    ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
        return NativeCustomFormatAd.OnCustomFormatAdLoadedListener { nativeCustomFormatAd ->
            response = nativeCustomFormatAd
            val buttonText = nativeCustomFormatAd.getText("Texte")
            val buttonIcon = nativeCustomFormatAd.getImage("Image")
            val valraRen = nativeCustomFormatAd.getText("Contenu")
                .mapToValraRenModel(json)

            // Both the Texte asset and the Image asset's uri must be non-null, otherwise nothing
            // is emitted; the Contenu mapping result is passed on as it is.
            if (buttonText != null && buttonIcon?.uri != null) {
                onValidResponse(
                    PubButtonTextModelImpl(
                        buttonTextValue = buttonText.toString(),
                        buttonIconValue = buttonIcon.uri.toString(),
                        valraRen = valraRen,
                        customFormat = nativeCustomFormatAd
                    )
                )
            }
        }
    }
}
