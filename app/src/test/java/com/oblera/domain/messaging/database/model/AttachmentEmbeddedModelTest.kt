/*
 * Checks how an attachment's status follows its local file. A downloaded file recorded through
 * configureFile marks the attachment cached and makes it reachable from its message, and deleting
 * that file turns the status invalid. An attachment built from a file picked for sending counts as
 * created and valid whether or not the file exists.
 */
package com.oblera.domain.messaging.database.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class AttachmentEmbeddedModelTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so newFile
     * never collides between runs.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun `a downloaded file marks the attachment cached, and its loss makes the status invalid`() {
        val attachment = AttachmentEmbeddedModel(contentType = "image/png", remotePath = "a/b.png")
        val message = MessageModel(attachment = attachment)
        assertFalse(message.hasFile())
        assertNull(message.getFile())

        val file = folder.newFile("b.png")
        attachment.configureFile(file)
        assertEquals(2, attachment.status)
        assertEquals(file.absolutePath, attachment.localPath)
        assertEquals(file, message.getFile())
        assertTrue(attachment.hasValidStatus())

        file.delete()
        assertFalse(message.hasFile())
        assertTrue(attachment.hasInvalidStatus())
    }

    @Test
    fun `a file picked for sending is created and stays valid even when missing`() {
        val attachment = AttachmentEmbeddedModel(folder.root.resolve("gone.jpg"), "image/jpeg")
        assertTrue(attachment.isStatusCreated() && attachment.isStatusCacheOrCreated())
        assertTrue(attachment.hasValidStatus())
        assertFalse(MessageModel().hasAttachment())
    }
}
