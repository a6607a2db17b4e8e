/*
 * Holds a native custom-format ad plus a flag for whether its media has video.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.ui

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

data class SponsoredContentTeaserModel(
    val nativeCustomFormatAd: NativeCustomFormatAd,
    val hasVideoContent: Boolean,
)
