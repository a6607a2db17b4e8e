/*
 * Turns a picture or video URL provider into the matching gallery item, keeping its URL.
 */
package app.ad.model2

import fr.ixvator.features.picturegallery.PictureGalleryItem

internal fun UrlProvider.toGalleryItem(): PictureGalleryItem =
    when (this) {
        is PictureItem -> PictureGalleryItem.Picture(url)
        is VideoItem -> PictureGalleryItem.Video(url)
    }
