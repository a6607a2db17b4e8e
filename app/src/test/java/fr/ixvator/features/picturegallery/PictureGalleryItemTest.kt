/*
 * Checks toGalleryPictureItems: with the virtual tour flag set, the last URL becomes
 * VirtualTourPlaceHolder and earlier ones stay pictures. With the default flag, every URL is a
 * plain Picture.
 */
package fr.ixvator.features.picturegallery

import org.junit.Assert.assertEquals
import org.junit.Test

class PictureGalleryItemTest {

    @Test
    fun `only the last url becomes the virtual tour placeholder, and only when the tour is available`() {
        val urls = listOf("a", "b")

        assertEquals(
            listOf(PictureGalleryItem.Picture("a"), PictureGalleryItem.VirtualTourPlaceHolder("b")),
            urls.toGalleryPictureItems(isVirtualTourAvailable = true)
        )
        assertEquals(
            listOf(PictureGalleryItem.Picture("a"), PictureGalleryItem.Picture("b")),
            urls.toGalleryPictureItems()
        )
    }
}
