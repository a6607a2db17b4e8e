/*
 * Declares two generic base classes for custom native ad templates, each keyed by a template id
 * and producing a listener that turns a loaded NativeCustomFormatAd into a value of T; the second
 * variant also receives a Context.
 */
package fr.ixvator.libraries.pubcommon.entities

import android.content.Context

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

internal class GmaTemplatesManager {
    /**
     * Holds the loaded NativeCustomFormatAd in [response]
     */
    internal sealed class GmaTemplate<T>(val templateId: String) {
        /**
         * Stays null until a subclass listener stores the loaded ad, and each subclass decides
         * whether to do so.
         */
        var response: NativeCustomFormatAd? = null

        abstract fun getAdLoadedListener(
            onValidResponse: (T) -> Unit
        ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener
    }

    internal sealed class GmaTemplateWithCustomMediaView<T>(val templateId: String) {
        var response: NativeCustomFormatAd? = null

        abstract fun getAdLoadedListener(
            context: Context,
            onValidResponse: (T) -> Unit
        ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener
    }
}
