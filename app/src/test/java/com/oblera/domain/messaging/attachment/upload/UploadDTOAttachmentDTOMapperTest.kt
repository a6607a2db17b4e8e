package com.oblera.domain.messaging.attachment.upload

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class UploadDTOAttachmentDTOMapperTest {

    @Test
    fun `a file to upload is sent to the remote path and with the content type that its credentials give`() {
        val file = File("/tmp/photo.jpg")

        val attachment = UploadDTOAttachmentDTOMapper().apply(CredentialsDTO("image/jpeg", "uuid-1", "https://upload", "attachments/1", null), file)

        assertEquals(listOf<Any?>("attachments/1/uuid-1", "image/jpeg", file), listOf(attachment.remotePath, attachment.contentType, attachment.file))
    }
}
