/*
 * Checks MessagingContentTypeProvider: the extension comes from a file path, the MIME type from
 * that extension, and an extension from a MIME type. A null path gives a null MIME type. isImage
 * is true only for an "image/" type, and an empty string is not an image. Robolectric supplies the
 * Android framework classes the provider runs against.
 */
package com.oblera.domain.messaging.attachment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagingContentTypeProviderTest {

    @Test
    fun `an attachment's type comes from its file extension, and only image types count as images`() {
        val provider = MessagingContentTypeProvider()

        // The extension is the part after the last dot of the file name, without the dot.
        assertEquals("jpg", provider.getFileExtension("/cache/attachments/photo.jpg"))
        // The method takes the whole path and finds the extension itself.
        assertEquals("image/jpeg", provider.getMimeTypeFromExtension("/cache/attachments/photo.jpg"))
        assertEquals("pdf", provider.getExtensionFromMimeType("application/pdf"))
        assertNull(provider.getMimeTypeFromExtension(null))

        assertTrue(provider.isImage("image/png"))
        assertFalse(provider.isImage("application/pdf"))
        // An empty MIME type is not an image.
        assertFalse(provider.isImage(""))
    }
}
