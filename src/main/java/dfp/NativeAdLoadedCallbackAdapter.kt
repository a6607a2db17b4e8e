/*
 * Adapts three Google Mobile Ads load listeners (native ad, custom format ad and Ad Manager view)
 * to one callback. Each loaded object goes unchanged to callback.invoke, so the receiver must tell
 * the types apart.
 */
package dfp

import Oe0.n_2
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class NativeAdLoadedCallbackAdapter(val callback: n_2) :
    NativeCustomFormatAd.OnCustomFormatAdLoadedListener, NativeAd.OnNativeAdLoadedListener,
    OnAdManagerAdViewLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        callback.invoke(nativeAd)
    }

    override fun onCustomFormatAdLoaded(nativeCustomFormatAd: NativeCustomFormatAd) {
        callback.invoke(nativeCustomFormatAd)
    }

    override fun onAdManagerAdViewLoaded(adView: AdManagerAdView) {
        callback.invoke(adView)
    }
}
