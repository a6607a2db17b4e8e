/*
 * Adapts both Google Mobile Ads load listeners to one AdLoadingLambda. Each loaded ad is wrapped
 * in CustomFormatAdContent or NativeAdContent, so the lambda picks its branch by type.
 */
package app.ads5

import base.CustomFormatAdContent
import base.NativeAdContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

internal class NativeAdListener(val loadCallback: AdLoadingLambda) :
    NativeCustomFormatAd.OnCustomFormatAdLoadedListener, NativeAd.OnNativeAdLoadedListener {

    override fun onCustomFormatAdLoaded(nativeCustomFormatAd: NativeCustomFormatAd) {
        val nativeAdContent = CustomFormatAdContent(nativeCustomFormatAd)
        loadCallback.invoke(nativeAdContent)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val nativeAdContent = NativeAdContent(nativeAd)
        loadCallback.invoke(nativeAdContent)
    }
}
