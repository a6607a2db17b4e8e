/*
 * Immutable ad payload holding a display type, text fields, optional image and icon URIs, a
 * rating, price strings, tags and an optional Google native ad object.
 */
package app.ads6

import ads.config.DisplayAdType
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Two defaults depend on earlier parameters: tags copies highlightedTags, and isGamNativeAd is
 * true exactly when a NativeAd is passed, unless the caller sets either one.
 */
data class ComposeBasedAd(
    val adType: DisplayAdType,
    val imageUri: String?,
    val iconUri: String?,
    val title: String,
    val description: String,
    val advertiser: String?,
    val callToAction: String,
    val starRating: Double?,
    val price: String = "",
    val originalPrice: String = "",
    val priceDescription: String = "",
    val highlightedTags: List<String> = listOf(),
    val tags: List<String> = highlightedTags,
    val nativeAdViewContainerAd: NativeAd? = null,
    val isGamNativeAd: Boolean = nativeAdViewContainerAd != null,
) : MarkerBase()
