package fr.ixvator.libraries.sponsoredcontentcore.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One item of a sponsored carousel: a title, a description, an image or a video.
 */
sealed class SponsoredCarouselItemModel : Parcelable {

    @Parcelize
    data class SponsoredCarouselTitle(val text: String) : SponsoredCarouselItemModel()

    @Parcelize
    data class SponsoredCarouselDescription(val text: String) : SponsoredCarouselItemModel()

    @Parcelize
    data class SponsoredCarouselImage(val url: String) : SponsoredCarouselItemModel()

    @Parcelize
    data class SponsoredCarouselVideo(
        val placementName: String,
        val placeholder: String
    ) : SponsoredCarouselItemModel()
}
