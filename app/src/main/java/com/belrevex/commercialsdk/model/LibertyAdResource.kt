/*
 * Models an ad slot's states (a ready Android View, native-ad fields for Compose rendering,
 * loading, or failed), so consumers branch exhaustively on the sealed subtypes.
 */
package com.belrevex.commercialsdk.model

import android.view.View
import androidx.compose.runtime.Stable
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.google.android.gms.ads.nativead.NativeAd

public sealed class LibertyAdResource {

    @Stable
    public data class ViewBasedAd(val view: View) : LibertyAdResource()

    /**
     * isGamNativeAd defaults to true only when a NativeAd is supplied, but callers may still
     * override it.
     */
    @Stable
    public data class ComposeBasedAd(
        val adType: AdNetworkType? = null,
        val imageUri: String = "",
        val iconUri: String = "",
        val title: String = "",
        val description: String = "",
        val advertiser: String = "",
        val callToAction: String = "",
        val starRating: Double? = null,
        internal val nativeAdViewContainerAd: NativeAd? = null,
        val isGamNativeAd: Boolean = nativeAdViewContainerAd != null,
    ) : LibertyAdResource()

    public data object Loading : LibertyAdResource()

    public data object Failed : LibertyAdResource()
}
