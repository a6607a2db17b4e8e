/*
 * Derives display fields for a mediated ad from either a regular NativeAd or a
 * NativeCustomFormatAd, choosing by whether the custom format ad is present. When it is, headline
 * and body are empty and the text and image come from the custom ad, using asset names from
 * configuration.adSettings(). All fields are computed once at construction.
 */
package base

import android.net.Uri

import ads.AdAuctionType
import ads.GarvaFen

import app.ads5.AdSlotRequester

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

data class DfpCrFacebookMediationModel(
    val nativeAd: NativeAd? = null,
    val nativeCustomFormatAd: NativeCustomFormatAd? = null,
    val configuration: AdSlotRequester
) : GarvaFen {

    override val mediationType: AdAuctionType = AdAuctionType.DFP_CR_FACEBOOK_MEDIATION

    // A custom format ad takes the place of the regular native ad content
    private val isCloseNative: Boolean
        get() = nativeCustomFormatAd != null

    val customText: String? =
        configuration.adSettings().googleCustomCloseText?.let { nativeCustomFormatAd?.getText(it) }?.toString()


    val headline: String =
        if (!isCloseNative) nativeAd?.headline ?: "" else {
            configuration.adSettings()
            ""
        }

    val body: String =
        if (!isCloseNative) nativeAd?.body ?: "" else {
            configuration.adSettings()
            ""
        }

    val imageUri: Uri? =
        if (!isCloseNative) nativeAd?.images?.firstOrNull()?.uri
        else configuration.adSettings().googleCustomCloseImage?.let { nativeCustomFormatAd?.getImage(it) }?.uri

    val iconUri =
        if (!isCloseNative) nativeAd?.icon?.uri else null

    /**
     * Read from nativeAd even when the custom format ad is present, so it is empty only when
     * nativeAd is null or has no call to action.
     */
    val callToAction: String = nativeAd?.callToAction ?: ""

}
