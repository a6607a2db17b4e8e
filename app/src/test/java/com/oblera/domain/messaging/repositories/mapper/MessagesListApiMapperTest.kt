/*
 * Checks how server messages become database rows. Each attachment with a remote path gets its own
 * row. The first row keeps the text and the plain server id, while later rows get empty text and
 * the id with a counter appended. A message with no such attachment is a single row. The read
 * status depends on the message's direction, and a model handed in is reused only for the first
 * row.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.action.GetTimestampFromUUID
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Robolectric for the database owner's builder; the database itself is never opened, so every
// lookup finds no stored message.
@RunWith(RobolectricTestRunner::class)
class MessagesListApiMapperTest {

    private val mapper by lazy {
        val owner = MessagingDatabaseOwner(RuntimeEnvironment.getApplication())
        MessagesListApiMapper(
            GetMessageDAO(AtomicDatabaseHandler(owner), SingleDatabaseHandler(owner)),
            GetTimestampFromUUID(object : GetTimestampFromUUID.UUIDProvider {
                // Every id is rejected here, so the checks cover no timestamp derived from a
                // server id.
                override fun fromString(value: String) = throw IllegalArgumentException(value)
            }),
            MessageTypeApiMapper(object : ContentTypeProvider {
                override fun getMimeTypeFromExtension(filePath: String?) = null
                override fun getExtensionFromMimeType(mimeType: String?) = null
                override fun getFileExtension(filePath: String?) = null
                override fun isImage(mimeType: String?) = mimeType?.startsWith("image/") == true
            }),
            AttachmentApiMapper(),
        )
    }

    /**
     * partnerRead is fixed to false, so every outgoing message built by this helper carries a
     * partner flag.
     */
    private fun api(id: String, text: String?, attachments: List<AttachmentApiResult>?, outgoing: Boolean = false, read: Boolean? = null) =
        MessageApiResult(null, id, outgoing, false, read, text, API_TEXT_MESSAGE, attachments, null, null)

    @Test
    fun `each shown attachment gets its own row, only the first keeps the text and the plain id`() {
        val rows = mapper.apply(
            api("abc", "hello", listOf(
                AttachmentApiResult(null, "image/png"),
                AttachmentApiResult("p/1.jpg", "image/jpeg"),
                AttachmentApiResult("p/2.pdf", "application/pdf"),
            )),
        )
        // The suffix counts kept rows, not list positions: the PDF is third in the list but gets
        // abc1.
        assertEquals(listOf("abc", "abc1"), rows.map { it.messageServerId })
        assertEquals(listOf("hello", ""), rows.map { it.text })
        assertEquals(listOf("IMAGE", "FILE"), rows.map { it.type })
        assertEquals(listOf(true, false), rows.map { it.isFirst })
        assertEquals(listOf("p/1.jpg", "p/2.pdf"), rows.map { it.attachment!!.remotePath })
    }

    @Test
    fun `a message with no shown attachment is one text row, and a missing read flag counts as read`() {
        val rows = mapper.apply(listOf(
            api("t1", "only text", null),
            api("t2", "hidden", listOf(AttachmentApiResult("", "image/png"))),
            api("t3", null, listOf(AttachmentApiResult(null, "image/png"))),
            api("t4", "sent", null, outgoing = true),
        ))
        assertEquals(listOf("t1", "t2", "t3", "t4"), rows.map { it.messageServerId })
        // t2's only attachment has an empty path, and its row is TEXT; t3 has no text and a
        // null-path image attachment, and its row is IMAGE.
        assertEquals(listOf("TEXT", "TEXT", "IMAGE", "TEXT"), rows.map { it.type })
        // Incoming read null is read (3); the outgoing one takes partnerRead false (2).
        assertEquals(listOf(3, 3, 3, 2), rows.map { it.status })
    }

    @Test
    fun `an incoming unread message stays unread, and an outgoing one without the partner's flag counts as read`() {
        val rows = mapper.apply(listOf(
            api("in-1", "new", null, read = false),
            MessageApiResult(null, "out-1", true, null, null, "sent", API_TEXT_MESSAGE, null, null, null),
        ))
        // An incoming message with read false gives 2, and an outgoing one with partnerRead null
        // gives 3.
        assertEquals(listOf(2, 3), rows.map { it.status })
    }

    @Test
    fun `a model handed in is reused for the first row only, so each message keeps its own row`() {
        val sent = MessageModel(clientId = "client-1")
        val rows = mapper.apply(listOf(api("m-1", "hello", null), api("m-2", "again", null)), sent)
        // The same instance, not a copy, so the caller's client id stays on the first row.
        assertSame(sent, rows[0])
        // The second message gets a row of its own rather than being written over the handed-in
        // model.
        assertEquals(listOf("m-1" to "hello", "m-2" to "again"), rows.map { it.messageServerId to it.text })
    }
}
