package fr.ixvator.features.pubsponsoredcontent.valraren.ui

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Transform an [NativeCustomFormatAd] into UI [SponsoredContentTeaserModel]
 */
fun NativeCustomFormatAd.toModel(): SponsoredContentTeaserModel? {
    // Ads without media content are not mapped
    val mediaContent: MediaContent = this.mediaContent ?: return null
    // The video flag is read once here, so later changes to the controller are not reflected in
    // the model.
    val hasVideoContent = mediaContent.videoController.hasVideoContent()

    // The ad itself is kept so the view can render it.
    return SponsoredContentTeaserModel(
        nativeCustomFormatAd = this,
        hasVideoContent = hasVideoContent
    )
}
