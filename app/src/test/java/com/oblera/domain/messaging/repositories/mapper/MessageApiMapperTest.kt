/*
 * Checks how one server message is merged into a stored message model. The ids, text, direction,
 * read status, send date, type and attachment come from the server. The timestamp comes from the
 * server id read as a time UUID. Fields the server leaves null keep their stored values, and the
 * first attachment alone decides the type.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.action.GetTimestampFromUUID
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MessageApiMapperTest {

    /**
     * The default locale is saved when the test class is built and restored after each test, since
     * the first test changes it.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private val images = object : ContentTypeProvider {
        override fun getMimeTypeFromExtension(filePath: String?) = null
        override fun getExtensionFromMimeType(mimeType: String?) = null
        override fun getFileExtension(filePath: String?) = null
        override fun isImage(mimeType: String?) = mimeType?.startsWith("image/") == true
    }

    // Every server id reads as a time UUID 5 seconds after the epoch.
    private val mapper = MessageApiMapper(
        MessageTypeApiMapper(images),
        AttachmentApiMapper(),
        GetTimestampFromUUID(object : GetTimestampFromUUID.UUIDProvider {
            override fun fromString(value: String): UUID {
                // 5_000 ms times 10000 gives the count in 100-nanosecond units, and the shifts
                // place that 60-bit count into the time_low, time_mid and time_hi fields of a
                // version 1 UUID so its timestamp can be read back.
                val ts = 0x01b21dd213814000L + 5_000L * 10000L
                return UUID(((ts and 0xFFFFFFFFL) shl 32) or (((ts ushr 32) and 0xFFFFL) shl 16) or
                    0x1000L or ((ts ushr 48) and 0x0FFFL), Long.MIN_VALUE)
            }
        }),
    )

    private fun api(outgoing: Boolean, read: Boolean?, partnerRead: Boolean?, text: String?, date: String?,
                    attachments: List<AttachmentApiResult>?) =
        MessageApiResult(date, "m-1", outgoing, partnerRead, read, text, API_TEXT_MESSAGE, attachments, null, null)

    @Test
    fun `a server message fills the model, with only its first attachment deciding the type`() {
        // Pinned so the date parse does not depend on the machine's default locale.
        Locale.setDefault(Locale.US)
        val model = mapper.apply(
            api(outgoing = false, read = true, partnerRead = false, text = "hello", date = "2024-01-01T10:00:00+0000",
                attachments = listOf(AttachmentApiResult("files/a.jpg", "image/jpeg"), AttachmentApiResult("files/b.pdf", "application/pdf"))),
            MessageModel(),
        )
        assertEquals("m-1", model.messageServerId)
        assertEquals(5_000L, model.timestampFromMessageServerId)
        // 2024-01-01T10:00:00+0000 is 1_704_103_200_000 ms after the epoch.
        assertEquals(Date(1_704_103_200_000L), model.sendDate)
        assertEquals("hello", model.text)
        assertEquals(true, model.isDirectionIn)
        // An incoming message that is read gives status 3; the second attachment, a PDF, changes
        // neither the type nor the attachment.
        assertEquals(3, model.status)
        assertEquals("IMAGE", model.type)
        assertEquals("files/a.jpg", model.attachment!!.remotePath)
        assertEquals(5, model.attachment!!.status)
    }

    @Test
    fun `missing fields keep the stored values, and an outgoing message takes the partner's read flag`() {
        val sent = Date(0L)
        val stored = MessageModel(text = "draft", sendDate = sent)
        val model = mapper.apply(api(outgoing = true, read = true, partnerRead = null, text = null, date = null, attachments = null), stored)
        assertEquals("draft", model.text)
        assertEquals(sent, model.sendDate)
        assertEquals(false, model.isDirectionIn)
        // The message is outgoing, so its status follows partnerRead, which is null here, and
        // gives 2 even though read is true.
        assertEquals(2, model.status)
        assertEquals("TEXT", model.type)
        assertNull(model.attachment)
    }
}
