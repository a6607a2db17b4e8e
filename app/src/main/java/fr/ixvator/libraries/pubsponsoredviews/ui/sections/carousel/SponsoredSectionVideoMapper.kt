/*
 * Converts a custom-format ad into a video section model, or returns null when the ad has no media
 * content.
 */
package fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

internal fun NativeCustomFormatAd.toModel() = mediaContent?.let {
    SponsoredSectionVideoModel(
        nativeCustomFormatAd = this,
        mediaContent = it,
        hasVideoContent = it.videoController.hasVideoContent()
    )
}
