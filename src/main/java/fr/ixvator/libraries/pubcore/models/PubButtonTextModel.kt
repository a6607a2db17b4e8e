/*
 * Describes a text-button ad backed by a native custom-format ad: display data, plus callbacks for
 * impression, click and open-measurement reporting.
 */
package fr.ixvator.libraries.pubcore.models

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel

interface PubButtonTextModel {
    val nativeSource: NativeCustomFormatAd
    val description: String
    val imageUri: String?
    val valraRenModel: ValraRenModel?
    fun onPubDisplayed()
    fun onNativeClick()
    fun onDisplayedOpenMeasurement()

    /**
     * Asset keys of the button-text template; the implementation's click reporting uses the text
     * key.
     */
    companion object {
        const val BUTTON_TEXT_TEMPLATE_TEXT_KEY = "Texte"
        const val BUTTON_TEXT_TEMPLATE_IMAGE_KEY = "Image"
        const val BUTTON_TEXT_TEMPLATE_SPONSORED_ARTICLE_KEY = "Contenu"
    }
}
