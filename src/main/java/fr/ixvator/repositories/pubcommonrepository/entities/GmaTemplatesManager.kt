package fr.ixvator.repositories.pubcommonrepository.entities

import android.content.Context
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Class that represents templates
 * Handle each new template mapping
 */
internal class GmaTemplatesManager {
    /**
     * Custom adRequest template identified by its ID
     */
    sealed class GmaTemplate<T>(
        val templateId: String
    ) {
        /**
         * Subclasses may keep the last loaded ad here; in these files only PubButtonTextTemplate
         * sets it.
         */
        protected var response: NativeCustomFormatAd? = null

        /**
         * Create an [NativeCustomFormatAd.OnCustomFormatAdLoadedListener] and call the corresponding
         * template method to map all data
         * @param onValidResponse is the function called if the template has a valid parsing
         *                  triggers when an ad has successfully loaded.
         * @return the [NativeCustomFormatAd.OnCustomFormatAdLoadedListener].
         */
        abstract fun getAdLoadedListener(
            onValidResponse: (T) -> Unit
        ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener
    }

    /**
     * Custom adRequest template with a custom media view, identified by its ID
     */
    sealed class GmaTemplateWithCustomMediaView<T>(
        val templateId: String
    ) {
        /**
         * Same role as in GmaTemplate; this hierarchy is separate because its listener also needs
         * a Context.
         */
        protected var response: NativeCustomFormatAd? = null

        /**
         * Create an [NativeCustomFormatAd.OnCustomFormatAdLoadedListener] and call the corresponding
         * template method to map all data
         * @param context is the context of the view
         * @param onValidResponse is the function called if the template has a valid parsing
         *                  triggers when an ad has successfully loaded.
         * @return the [NativeCustomFormatAd.OnCustomFormatAdLoadedListener].
         */
        abstract fun getAdLoadedListener(
            context: Context,
            onValidResponse: (T) -> Unit
        ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener
    }
}
