/*
 * Holds the GmaTemplate base: each template keeps its templateId and builds an ad-loaded listener
 * that emits its typed model.
 */
package fr.ixvator.repositories.pubbuttontext.templates

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class GmaTemplatesManager {

    sealed class GmaTemplate<T>(val templateId: String) {

        private var response: NativeCustomFormatAd? = null

        protected fun setResponse(response: NativeCustomFormatAd?) { this.response = response }

        abstract fun getAdLoadedListener(
            onValidResponse: (T) -> Unit
        ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener
    }
}
