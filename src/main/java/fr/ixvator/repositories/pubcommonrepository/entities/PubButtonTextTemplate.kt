/*
 * Maps a loaded custom-format ad into a PubButtonTextModel. The listener stores the ad in the
 * inherited response field, reads the Texte, Image and Contenu assets, and calls back only when
 * the text and an image URI are both present.
 */
package fr.ixvator.repositories.pubcommonrepository.entities

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.libraries.pubcore.models.PubButtonTextModel
import fr.ixvator.libraries.pubcore.models.PubButtonTextModelImpl
import fr.ixvator.repositories.pubcommonrepository.entities.GmaTemplatesManager.GmaTemplate
import fr.ixvator.repositories.pubcommonrepository.entities.utils.mapToValraRenModel
import kotlinx.serialization.json.Json

internal class PubButtonTextTemplate(
    private val json: Json,
    templateId: String
) : GmaTemplate<PubButtonTextModel>(templateId) {

    override fun getAdLoadedListener(
        onValidResponse: (PubButtonTextModel) -> Unit
    ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
        return NativeCustomFormatAd.OnCustomFormatAdLoadedListener { nativeCustomAd ->
            response = nativeCustomAd
            val title = nativeCustomAd.getText("Texte")?.toString()
            val image = nativeCustomAd.getImage("Image")
            val contentUrl =
                nativeCustomAd.getText("Contenu").mapToValraRenModel(json)
            // A missing Contenu does not block the callback. contentUrl is passed on as mapped,
            // possibly null.
            if (title != null && image?.uri != null) {
                onValidResponse.invoke(
                    PubButtonTextModelImpl(
                        title = title,
                        iconUrl = image.uri.toString(),
                        contentUrl = contentUrl,
                        response = nativeCustomAd
                    )
                )
            }
        }
    }
}
