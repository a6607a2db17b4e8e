/*
 * Checks how ReplyMessageApiRequest maps a MessageModel. The text and client id pass through, and
 * the type becomes the server's message type name. An attachment is sent only once it has a remote
 * path.
 */
package com.oblera.domain.messaging.repositories.source.message

import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel
import com.oblera.domain.messaging.database.model.MessageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReplyMessageApiRequestTest {

    @Test
    fun `a reply with an image sends its uploaded file as a text message of the server`() {
        val message = MessageModel(
            text = "see photo",
            type = "IMAGE",
            attachment = AttachmentEmbeddedModel(contentType = "image/jpeg", remotePath = "uploads/1.jpg"),
            clientId = "client-1",
        )

        val request = ReplyMessageApiRequest(message)

        assertEquals("see photo", request.text)
        // An IMAGE message is sent with the server type ApiTextMessage, and its image travels as
        // an attachment.
        assertEquals("ApiTextMessage", request.type)
        // The attachment takes the remote path, not a local one, together with its content type.
        assertEquals(listOf(MessageAttachmentApiRequest("uploads/1.jpg", "image/jpeg")), request.attachments)
        assertEquals("client-1", request.clientMessageId)
    }

    @Test
    fun `an attachment not yet uploaded and empty type attributes are left out`() {
        val message = MessageModel(
            type = "LOCATION",
            typeAttributes = emptyMap(),
            attachment = AttachmentEmbeddedModel(contentType = "image/jpeg", localPath = "/cache/1.jpg"),
        )

        val request = ReplyMessageApiRequest(message)

        // Only a local path is set, so no attachment is sent.
        assertNull(request.attachments)
        assertNull(request.typeAttributes)
        assertEquals("ApiLocationMessage", request.type)
    }
}
