/*
 * Presents one auction result, held either as a NativeAd or as a NativeCustomFormatAd, through one
 * set of text and image fields. Data, headline, body and image URI prefer the custom-format ad,
 * read through the template keys in configuration, and otherwise fall back to the matching
 * NativeAd field. Icon URI and call to action come only from the NativeAd, and missing values end
 * up as empty strings or null.
 */
package app.auction

import ads.bidding.AdRequestParams
import android.net.Uri
import app.ads.AdModel
import app.ads.AdType
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

internal data class UnifiedAuctionModel(
    val nativeAd: NativeAd? = null,
    val nativeCustomFormatAd: NativeCustomFormatAd? = null,
    val configuration: AdRequestParams,
) : AdModel {

    override val adType: AdType = AdType.UNIFIED_AUCTION
    /**
     * Empty unless both a custom-format ad and a template data key are present.
     */
    override val data: String = configuration.templateDataKey
        ?.takeIf { nativeCustomFormatAd != null }
        ?.let { nativeCustomFormatAd?.getText(it) }
        ?.toString() ?: ""

    val headline: CharSequence = if (nativeCustomFormatAd != null) {
        configuration.templateTitleKey?.let { nativeCustomFormatAd.getText(it) ?: "" } ?: ""
    } else {
        nativeAd?.headline ?: ""
    }

    val body: CharSequence = if (nativeCustomFormatAd != null) {
        configuration.templateDescriptionKey?.let { nativeCustomFormatAd.getText(it) ?: "" } ?: ""
    } else {
        nativeAd?.body ?: ""
    }

    init {
        // The icon drawable is read here but not kept
        if (nativeCustomFormatAd != null) {
            configuration.templateImageKey?.let { nativeCustomFormatAd.getImage(it)?.drawable }
        } else {
            nativeAd?.icon?.drawable
        }
    }

    /**
     * An empty NativeAd image list, like a missing template image key, gives null.
     */
    val imageUri: Uri? = if (nativeCustomFormatAd != null) {
        configuration.templateImageKey?.let { nativeCustomFormatAd.getImage(it)?.uri }
    } else {
        nativeAd?.images?.firstOrNull()?.uri
    }

    /**
     * A custom-format ad never supplies an icon URI.
     */
    val iconUri: Uri? = if (nativeCustomFormatAd == null) {
        nativeAd?.icon?.uri
    } else {
        null
    }

    init {
        // The advertiser is read here but not kept
        nativeAd?.advertiser
    }

    val callToAction: String = nativeAd?.callToAction ?: ""
}
