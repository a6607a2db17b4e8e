/*
 * Checks the mapper that turns the server's answer to a conversation created with a first message
 * into a conversation DTO. The server's messages go through the message list mapper along with the
 * message the app created locally. The server id of the first row is therefore joined to the
 * client id the app gave that message. The created conversation result is passed on as the same
 * object, and no oldest message id is to be stored.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.action.GetTimestampFromUUID
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResultList
import com.oblera.domain.messaging.repositories.model.api.CreateConversationApiResult
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Robolectric for the database owner's builder; the database itself is never opened.
@RunWith(RobolectricTestRunner::class)
class CreateConversationApiMapperTest {

    /**
     * Built lazily, so the Robolectric application is read only when a test first uses the mapper.
     */
    private val mapper by lazy {
        val owner = MessagingDatabaseOwner(RuntimeEnvironment.getApplication())
        CreateConversationApiMapper(MessagesListApiMapper(
            GetMessageDAO(AtomicDatabaseHandler(owner), SingleDatabaseHandler(owner)),
            GetTimestampFromUUID(object : GetTimestampFromUUID.UUIDProvider {
                // Every id is rejected here; the assertions check no timestamp derived from a
                // server id.
                override fun fromString(value: String) = throw IllegalArgumentException(value)
            }),
            MessageTypeApiMapper(object : ContentTypeProvider {
                override fun getMimeTypeFromExtension(filePath: String?) = null
                override fun getExtensionFromMimeType(mimeType: String?) = null
                override fun getFileExtension(filePath: String?) = null
                override fun isImage(mimeType: String?) = false
            }),
            AttachmentApiMapper(),
        ))
    }

    @Test
    fun `the conversation created for a first message comes back with that message as sent`() {
        // The request below uses the same partner-2, ad-1 and ad values as this result.
        val created = CreateConversationApiResult(
            "conv-1", "ad-1", "ad", "2024-01-02T10:00:00Z", "hello", null, "partner-2", "Ann", null, "Bike", 0, null, null,
            ConversationMessagesApiResultList(listOf(MessageApiResult(null, "m-1", true, false, null, "hello", API_TEXT_MESSAGE, null, null, null))),
        )
        // The message as created locally, with a client id and no server id yet.
        val first = MessageModel(text = "hello", clientId = "client-1", status = 1)

        val dto = mapper.apply(listOf(created), first to ConversationRequest("partner-2", "ad-1", "ad"))

        assertSame(created, dto.conversationResult())
        // The single server message m-1 lands on the model handed in, which keeps client-1, so
        // both ids end up on one row.
        assertEquals(listOf("m-1" to "client-1"), dto.messages().map { it.messageServerId to it.clientId })
        assertEquals(false, dto.storeOldestMessageId())
    }
}
