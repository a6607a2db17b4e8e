/*
 * Checks how an uploaded file's result is written onto a message. A message without an attachment
 * gets a new one holding the remote path, the content type and the local file path. An existing
 * attachment is updated in place and keeps its content type when the upload gives none.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.File

class UploadFileMapperTest {

    @Test
    fun `an uploaded file becomes the message's attachment, with its remote path and content type`() {
        // The file is never created; only its path is used.
        val file = File("/tmp/photo.jpg")
        val message = UploadFileMapper().apply(AttachmentDTO("users/1/photo", "image/jpeg", file), MessageModel())

        val attachment = message.attachment!!
        assertEquals(listOf("users/1/photo", "image/jpeg", file.absolutePath), listOf(attachment.remotePath, attachment.contentType, attachment.localPath))
    }

    @Test
    fun `an existing attachment is updated in place and keeps what the upload does not give`() {
        val attachment = AttachmentEmbeddedModel(contentType = "image/png", remotePath = "old/path")
        val message = MessageModel(attachment = attachment)

        // No file and a null content type, so only the remote path changes.
        UploadFileMapper().apply(AttachmentDTO("new/path", null), message)

        assertSame(attachment, message.attachment)
        assertEquals("new/path" to "image/png", attachment.remotePath to attachment.contentType)
    }
}
