/*
 * Checks that UploadImageRequestMapper sends its second argument unchanged as the image field,
 * together with the upload_image action and the key.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class UploadImageRequestMapperTest {

    @Test
    fun `an image is uploaded as its base64 text`() {
        val params = UploadImageRequestMapper("api-key", "aGVsbG8=").map()

        assertEquals("upload_image", params["action"])
        assertEquals("aGVsbG8=", params["image"])
        assertEquals("api-key", params["key"])
    }
}
