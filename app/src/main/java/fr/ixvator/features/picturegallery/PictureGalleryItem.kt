package fr.ixvator.features.picturegallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry of the picture gallery, handed to the gallery screen as a parcelable list extra.
 */
sealed class PictureGalleryItem : Parcelable {
    abstract val url: String

    @Parcelize
    data class Picture(override val url: String) : PictureGalleryItem()

    @Parcelize
    data class Video(override val url: String) : PictureGalleryItem()

    @Parcelize
    data class VideoPlaceHolder(override val url: String) : PictureGalleryItem()

    @Parcelize
    data class VirtualTourPlaceHolder(override val url: String) : PictureGalleryItem()
}

/**
 * Maps picture URLs to gallery items; the last one becomes a virtual tour placeholder when [isVirtualTourAvailable] is true.
 */
fun List<String>.toGalleryPictureItems(isVirtualTourAvailable: Boolean = false): List<PictureGalleryItem> {
    // Only the last item can become a placeholder, and only when the flag is set; an empty list
    // gives an empty result.
    return mapIndexed { index, url ->
        if (isVirtualTourAvailable && lastIndex == index) {
            PictureGalleryItem.VirtualTourPlaceHolder(url)
        } else {
            PictureGalleryItem.Picture(url)
        }
    }
}
