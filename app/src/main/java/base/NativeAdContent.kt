/*
 * Wraps a single Google native ad as an AbstractBase content item.
 */
package base

import com.google.android.gms.ads.nativead.NativeAd

data class NativeAdContent(
    val nativeAd: NativeAd
) : AbstractBase()
