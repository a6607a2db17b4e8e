/*
 * Holds a custom-format ad, its media content, and the video flag the mapper reads from that
 * content.
 */
package fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

internal data class SponsoredSectionVideoModel(
    val nativeCustomFormatAd: NativeCustomFormatAd,
    val mediaContent: MediaContent,
    val hasVideoContent: Boolean
)
