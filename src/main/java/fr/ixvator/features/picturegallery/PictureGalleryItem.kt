package fr.ixvator.features.picturegallery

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
