/*
 * Checks how the server's message type and the first attachment pick the local type. Named server
 * types win over the attachment, and an empty type lets an image attachment give IMAGE. An unknown
 * type or a missing message gives TEXT.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageTypeApiMapperTest {

    private val mapper = MessageTypeApiMapper(object : ContentTypeProvider {
        override fun getMimeTypeFromExtension(filePath: String?) = null
        override fun getExtensionFromMimeType(mimeType: String?) = null
        override fun getFileExtension(filePath: String?) = null
        override fun isImage(mimeType: String?) = mimeType?.startsWith("image/") == true
    })

    private fun api(type: String?) = MessageApiResult(null, "m", false, null, null, null, type, null, null, null)

    @Test
    fun `server message types map to the local ones, and an unknown type falls back to text`() {
        val image = AttachmentApiResult("p/1.png", "image/png")
        // A location message stays LOCATION even with an image attached.
        assertEquals("LOCATION", mapper.execute(image, api(API_LOCATION_MESSAGE)))
        assertEquals("INTEGRATION", mapper.execute(null, api("ApiIntegrationMessage")))
        assertEquals("SYSTEM", mapper.execute(null, api("ApiSystemMessage")))
        assertEquals("IMAGE", mapper.execute(image, api("")))
        // An unrecognised type gives TEXT even with an image attachment, unlike the empty type
        // just above.
        assertEquals("TEXT", mapper.execute(image, api("ApiSomethingNew")))
        assertEquals("TEXT", mapper.execute(image, null))
    }
}
