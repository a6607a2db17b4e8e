/*
 * Wraps either a loaded native ad or a custom-format ad and exposes its text and image assets to
 * the UI. Each asset is taken from the custom-format ad when one is present and from the native ad
 * otherwise. Configuration keys choose which custom-format asset fills each field. A missing key,
 * ad or asset gives empty text or null.
 */
package com.belrevex.commercialsdk.unified_auction.model

import android.graphics.drawable.Drawable
import android.net.Uri
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionConfiguration
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Model for Unified Auction ad data. Allows to pass into the UI part necessary assets from the ad.
 *
 * Holds either a [NativeAd] or a [NativeCustomFormatAd].
 */
data class UnifiedAuctionModel(
    val nativeAd: NativeAd? = null,
    val nativeCustomFormatAd: NativeCustomFormatAd? = null,
    private val configuration: UnifiedAuctionConfiguration
) : AdData {

    override val adType = AdType.UNIFIED_AUCTION

    /**
     * Empty unless a template content key is configured and the custom-format ad has text under
     * that key.
     */
    override val data: String =
        configuration.templateContentKey?.let { nativeCustomFormatAd?.getText(it)?.toString() } ?: ""

    /**
     * If both ads are set, the custom-format ad supplies title, description and images.
     */
    val isTemplateAd = nativeCustomFormatAd != null

    val title: CharSequence = if (isTemplateAd) {
        configuration.templateTitleKey?.let { nativeCustomFormatAd?.getText(it) } ?: ""
    } else {
        nativeAd?.headline ?: ""
    }

    val description: CharSequence = if (isTemplateAd) {
        configuration.templateDescriptionKey?.let { nativeCustomFormatAd?.getText(it) } ?: ""
    } else {
        nativeAd?.body ?: ""
    }

    val iconDrawable: Drawable? = if (isTemplateAd) {
        // The one template image key feeds both this drawable and imageUri.
        configuration.templateImageKey?.let { nativeCustomFormatAd?.getImage(it)?.drawable }
    } else {
        nativeAd?.icon?.drawable
    }

    val imageUri: Uri? = if (isTemplateAd) {
        configuration.templateImageKey?.let { nativeCustomFormatAd?.getImage(it)?.uri }
    } else {
        // Only the first image is used, and an empty image list gives null.
        nativeAd?.images?.firstOrNull()?.uri
    }

    /**
     * Template ads never supply an icon URI.
     */
    val iconUri: Uri? = if (!isTemplateAd) nativeAd?.icon?.uri else null

    /**
     * Advertiser and call to action come only from the native ad, so they stay empty for
     * template-only ads.
     */
    val contentAdvertiser: CharSequence = nativeAd?.advertiser ?: ""

    val contentCallToActionText: CharSequence = nativeAd?.callToAction ?: ""

}
