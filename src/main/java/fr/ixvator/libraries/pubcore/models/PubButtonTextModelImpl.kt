/*
 * Forwards each button-ad callback to the wrapped native custom-format ad: impressions and clicks
 * are recorded on it directly, and open measurement is started with its status logged.
 */
package fr.ixvator.libraries.pubcore.models

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel

data class PubButtonTextModelImpl(
    override val description: String,
    override val imageUri: String?,
    override val valraRenModel: ValraRenModel?,
    override val nativeSource: NativeCustomFormatAd
) : PubButtonTextModel {

    override fun onPubDisplayed() {
        nativeSource.recordImpression()
    }

    /**
     * Always reports the click on the text asset key, never the image or content key.
     */
    override fun onNativeClick() {
        nativeSource.performClick(PubButtonTextModel.BUTTON_TEXT_TEMPLATE_TEXT_KEY)
    }

    override fun onDisplayedOpenMeasurement() {
        val displayOpenMeasurement = nativeSource.displayOpenMeasurement
        val impressionStatus = displayOpenMeasurement.start()
        val priority = Logger.Priority.DEBUG
        val logger = Logger.instance
        // Builds the message only when debug logging is enabled.
        if (logger.isLoggable(priority)) {
            logger.log(priority, tag(), "displayOpenMeasurement is started : $impressionStatus")
        }
    }

    /**
     * Same values as the interface's keys.
     */
    companion object {
        const val BUTTON_TEXT_TEMPLATE_TEXT_KEY = "Texte"
        const val BUTTON_TEXT_TEMPLATE_IMAGE_KEY = "Image"
        const val BUTTON_TEXT_TEMPLATE_SPONSORED_ARTICLE_KEY = "Contenu"
    }
}
