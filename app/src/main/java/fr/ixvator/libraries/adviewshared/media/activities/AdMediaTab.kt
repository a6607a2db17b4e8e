/*
 * Ad media tab enum plus extension properties mapping each tab to its title string resource and
 * its UI test tag.
 */
package fr.ixvator.libraries.adviewshared.media.activities

import androidx.annotation.StringRes
import fr.ixvator.libraries.adviewshared.R

/**
 * The tabs of the ad media screen: the pictures, the virtual tour and the video.
 */
enum class AdMediaTab {
    AD_MEDIA_PICTURES,
    AD_MEDIA_VIRTUAL_TOUR,
    AD_MEDIA_VIDEO,
}

/**
 * The getter returns a string resource id, so callers must resolve it through resources rather
 * than display the Int.
 */
@get:StringRes
val AdMediaTab.tabTitle: Int
    get() = when (this) {
        AdMediaTab.AD_MEDIA_PICTURES -> R.string.adview_media_pictures_title
        AdMediaTab.AD_MEDIA_VIRTUAL_TOUR -> R.string.adview_media_visit_virtual_title
        AdMediaTab.AD_MEDIA_VIDEO -> R.string.adview_media_video_title
    }

val AdMediaTab.testTag: String
    get() = when (this) {
        // Tags come from TabTitle values.
        AdMediaTab.AD_MEDIA_PICTURES -> TabTitle.Pictures.value
        AdMediaTab.AD_MEDIA_VIRTUAL_TOUR -> TabTitle.VirtualTour.value
        AdMediaTab.AD_MEDIA_VIDEO -> TabTitle.Video.value
    }
