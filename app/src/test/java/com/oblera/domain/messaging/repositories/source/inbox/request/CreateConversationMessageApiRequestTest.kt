/*
 * Checks that CreateConversationMessageApiRequest builds its attachments list only when
 * attachmentPath and attachmentContentType are both set, and turns empty typeAttributes into null.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request

import com.oblera.domain.messaging.repositories.source.message.MessageAttachmentApiRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CreateConversationMessageApiRequestTest {

    @Test
    fun `an attachment needs both path and content type and empty type attributes are left out`() {
        val full = CreateConversationMessageApiRequest(
            type = "attachment",
            clientMessageId = "c1",
            typeAttributes = mapOf("kind" to "pdf"),
            attachmentPath = "/files/a.pdf",
            attachmentContentType = "application/pdf"
        )
        // With both given, the list holds one element pairing the path with its content type.
        assertEquals(listOf(MessageAttachmentApiRequest("/files/a.pdf", "application/pdf")), full.attachments)
        assertEquals(mapOf("kind" to "pdf"), full.typeAttributes)

        val partial = CreateConversationMessageApiRequest(
            type = "text",
            clientMessageId = "c2",
            text = "hello",
            typeAttributes = emptyMap(),
            attachmentPath = "/files/a.pdf"
        )
        // A path without a content type gives null, not an empty list.
        assertNull(partial.attachments)
        // An empty map becomes null.
        assertNull(partial.typeAttributes)
        // The same holds for a content type without a path.
        assertNull(CreateConversationMessageApiRequest("text", "c3", attachmentContentType = "image/png").attachments)
    }
}
