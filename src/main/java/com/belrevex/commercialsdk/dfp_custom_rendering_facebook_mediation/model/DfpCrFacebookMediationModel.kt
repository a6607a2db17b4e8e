/*
 * Turns a loaded Google native ad into the fields used for display. The ad comes either from a
 * standard NativeAd or from a custom-format ad whose asset names come from the configuration.
 * Whether nativeCustomFormatAd is present decides which source every field reads from. A missing
 * key or asset gives empty text or null rather than failing.
 */
package com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.model

import android.graphics.drawable.Drawable
import android.net.Uri

import com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.DfpCrFacebookMediationConfiguration
import com.belrevex.commercialsdk.model.AdData
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

data class DfpCrFacebookMediationModel(
    val nativeAd: NativeAd? = null,
    val nativeCustomFormatAd: NativeCustomFormatAd? = null,
    val configuration: DfpCrFacebookMediationConfiguration
) : AdData {
    override val adType: AdData.AdType = AdData.AdType.DFP_CR_FACEBOOK_MEDIATION
    /**
     * Is empty unless both templateContentKey and the custom-format ad are present; the asset is
     * read as text.
     */
    override val data: String = configuration.templateContentKey
        ?.let { nativeCustomFormatAd?.getText(it)?.toString() } ?: ""
    /**
     * The custom-format ad takes precedence even when nativeAd is also set.
     */
    val isTemplateAd = nativeCustomFormatAd != null
    val title: CharSequence = when {
        isTemplateAd -> configuration.templateTitleKey
            ?.let { nativeCustomFormatAd?.getText(it) } ?: ""
        else -> nativeAd?.headline ?: ""
    }
    val description: CharSequence = when {
        isTemplateAd -> configuration.templateDescriptionKey
            ?.let { nativeCustomFormatAd?.getText(it) } ?: ""
        else -> nativeAd?.body ?: ""
    }
    val imageDrawable: Drawable? = when {
        isTemplateAd -> configuration.templateImageKey
            ?.let { nativeCustomFormatAd?.getImage(it)?.drawable }
        else -> nativeAd?.icon?.drawable
    }
    /**
     * For standard ads this takes the first entry of the images list, not the icon that
     * imageDrawable uses.
     */
    val imageUri: Uri? = when {
        isTemplateAd -> configuration.templateImageKey
            ?.let { nativeCustomFormatAd?.getImage(it)?.uri }
        else -> nativeAd?.images?.firstOrNull()?.uri
    }
    /**
     * Template ads never supply an icon URI.
     */
    val iconUri: Uri? = if (isTemplateAd) null else nativeAd?.icon?.uri
    /**
     * Is read from nativeAd whatever isTemplateAd says, so it is empty whenever nativeAd is null.
     */
    val contentCallToActionText: CharSequence = nativeAd?.callToAction ?: ""

}
