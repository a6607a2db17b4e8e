/*
 * Checks how one page of a conversation's messages is mapped to a DTO. The conversation result is
 * passed through as the same object, and the messages go through the message list mapper. The
 * oldest message id is taken from the pageHash parameter of the query string that the page
 * carries. The integer passed with the pair decides whether that id is to be stored.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.action.GetTimestampFromUUID
import com.oblera.domain.messaging.action.SplitParameters
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.repositories.model.api.ConversationApiResult
import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResultList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Robolectric for the database owner's builder; an empty page never reaches the database.
@RunWith(RobolectricTestRunner::class)
class ConversationMessagesApiMapperTest {

    @Test
    fun `a page of messages comes with its conversation and the page hash of the previous page`() {
        val owner = MessagingDatabaseOwner(RuntimeEnvironment.getApplication())
        val messagesMapper = MessagesListApiMapper(
            GetMessageDAO(AtomicDatabaseHandler(owner), SingleDatabaseHandler(owner)),
            GetTimestampFromUUID(object : GetTimestampFromUUID.UUIDProvider {
                // This provider rejects every id; with an empty page no message is mapped, so it
                // is not reached.
                override fun fromString(value: String) = throw IllegalArgumentException(value)
            }),
            MessageTypeApiMapper(object : ContentTypeProvider {
                override fun getMimeTypeFromExtension(filePath: String?) = null
                override fun getExtensionFromMimeType(mimeType: String?) = null
                override fun getFileExtension(filePath: String?) = null
                override fun isImage(mimeType: String?) = false
            }),
            AttachmentApiMapper(),
        )
        val conversation = ConversationApiResult(
            "c1", "42", "ad", "2024-03-01", "hello", null, "p1", "Ann", null, null, 0, null, null, null,
        )
        // The pageHash value comes back URL-decoded, so abc%3D becomes abc=, and limit=20 plays no
        // part in the id.
        val page = ConversationMessagesApiResult(ConversationMessagesApiResultList(emptyList()), "limit=20&pageHash=abc%3D")
        val mapper = ConversationMessagesApiMapper(messagesMapper, SplitParameters())

        val dto = mapper.apply(page to listOf(conversation), 1)

        assertSame(conversation, dto.conversationResult())
        assertEquals(emptyList<Any>(), dto.messages())
        assertEquals("abc=", dto.oldestMessageId())
        // The same page mapped with 1 asks for the oldest id to be stored and with 3 does not, so
        // here the flag depends only on that integer.
        assertEquals(true to false, dto.storeOldestMessageId() to mapper.apply(page to listOf(conversation), 3).storeOldestMessageId())
    }
}
