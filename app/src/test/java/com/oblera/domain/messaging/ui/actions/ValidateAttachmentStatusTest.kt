/*
 * Runs ValidateAttachmentStatus over the real GetMessageDAO and UpdateMessageDAO, on a
 * MessagingDatabaseOwner whose database is replaced by a fake holding one message row. A picture
 * attachment with status 2 and a local file that does not exist is expected to come back with
 * status 5 after passing through the table. A message without an attachment, or with an empty
 * server id, is expected to come back as the same object. Every DAO or database member not on
 * these paths throws, so any other call fails the test.
 */
package com.oblera.domain.messaging.ui.actions

import androidx.room.InvalidationTracker
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel
import com.oblera.domain.messaging.database.model.MessageModel
import io.reactivex.Flowable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ValidateAttachmentStatusTest {

    /** The stored message row; lookups by server id answer a copy, as a database read would. */
    private class MessageTable(val stored: MessageModel) : MessagingMessageDAO() {
        /**
         * The attachment is copied too, so the stored row changes only through
         * updateAttachmentStatus and not when a caller mutates the returned model.
         */
        override fun getMessageFromServerIdSingle(serverId: String): Single<MessageModel> =
            Single.just(stored.copy(attachment = stored.attachment!!.copy()))
        /**
         * Writes the new status straight into the stored attachment and reports one updated row;
         * the server id passed in is not checked.
         */
        override fun updateAttachmentStatus(messageServerId: String, status: Int): Int {
            stored.attachment!!.status = status
            return 1
        }

    /**
     * A shared body for every member not on the tested path; its Nothing return type lets it stand
     * in for any return type.
     */
    private fun unused(): Nothing = throw UnsupportedOperationException()
        override fun getMessageFromServerId(serverId: String): MessageModel = unused()
        override fun getLastMessageDateFromConversationId(conversationId: Long): Long = unused()
        override fun getMessage(id: Long): Single<MessageModel> = unused()
        override fun getMessagesFromConversationId(conversationId: Long): List<MessageModel> = unused()
        override fun getMessagesFromConversationServerId(conversationServerId: String): List<MessageModel> = unused()
        override fun getMessagesFromConversationInfoFlowable(itemType: String, itemId: String, partnerId: String): Flowable<List<MessageModel>> = unused()
        override fun getMessagesFromConversationIdFlowable(conversationServerId: String): Flowable<List<MessageModel>> = unused()
        override fun getNewestMessageWithServerIdFromConversationServerId(conversationServerId: String): MessageModel = unused()
        override fun getNewestMessageWithServerIdFromConversationInfo(itemType: String, itemId: String, partnerId: String): MessageModel = unused()
        override fun getIdleMessages(itemType: String, itemId: String, partnerId: String, messageStatus: IntArray): Single<List<MessageModel>> = unused()
        override fun getIdleMessages(conversationServerId: String, messageStatus: IntArray): Single<List<MessageModel>> = unused()
        override fun deleteMessages(conversationId: String): Int = unused()
        override fun deleteMessages(itemId: String, itemType: String, partnerId: String): Int = unused()
        override fun deleteMessage(messageId: Long): Int = unused()
        override fun deleteAllMessages(): Int = unused()
        override fun updateMessageStatus(id: Long, status: Int): Int = unused()
        override fun updateMessageStatus(messageServerId: String, status: Int): Int = unused()
        override fun updateAttachmentStatus(id: Long, status: Int): Int = unused()
        override fun markAttachmentStatusAsIf(nextStatus: Int, currentStatus: Int): Int = unused()
        override fun markAttachmentStatusAsIf(id: Long, nextStatus: Int, currentStatus: Int): Int = unused()
        override fun getMessageFromClientId(clientId: String): MessageModel = unused()
        override fun getMessageAtomic(id: Long): MessageModel = unused()
        override fun insertMessage(message: MessageModel): Long = unused()
        override fun updateMessage(messageModel: MessageModel): Int = unused()
    }

    /**
     * Only messageDAO is real; the other DAOs and the Room hooks throw.
     */
    private class Database(override val messageDAO: MessagingMessageDAO) : MessagingDatabase() {
        override val conversationDAO get() = throw UnsupportedOperationException()
        override val partnerDAO get() = throw UnsupportedOperationException()
        override val userDAO get() = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker = throw UnsupportedOperationException()
        override fun clearAllTables() = throw UnsupportedOperationException()
    }

    /**
     * Builds a new model on each call, so the stored row and the input never share an attachment
     * object; its local path points to a file the test does not create.
     */
    private fun cachedPicture() = MessageModel(
        messageServerId = "s-1",
        attachment = AttachmentEmbeddedModel(contentType = "image/jpeg", remotePath = "/att/1.jpg", localPath = "/gone/1.jpg", status = 2),
    )

    /**
     * Each call builds a new owner and database around its own table, so tests share no state, and
     * both DAOs get the same owner so reads and updates reach one table.
     */
    private fun validate(stored: MessageModel) = MessagingDatabaseOwner(RuntimeEnvironment.getApplication())
        .apply { database = Database(MessageTable(stored)) }
        .let { owner -> ValidateAttachmentStatus(GetMessageDAO(AtomicDatabaseHandler(owner), SingleDatabaseHandler(owner)), UpdateMessageDAO(AtomicDatabaseHandler(owner), SingleDatabaseHandler(owner))) }

    @Test
    fun `a picture said to be cached whose file is gone is set back to idle so it downloads again`() {
        // The input and the stored row are separate but equal models; the result is read from a
        // Single holding an Optional.
        val result = validate(cachedPicture()).execute(cachedPicture()).blockingGet().get()

        assertEquals("s-1", result.messageServerId)
        // The status is expected to be 5 once the missing file is found, and this value comes from
        // the table, not from the input.
        assertEquals(5, result.attachment!!.status)
    }

    @Test
    fun `a message without attachment or without server id is passed on as it is`() {
        val text = MessageModel(messageServerId = "s-2", text = "hi")
        // An empty messageServerId counts as having no server id.
        val unsent = cachedPicture().apply { messageServerId = "" }

        // assertSame shows the input object itself is returned, not a copy read from the table.
        assertSame(text, validate(cachedPicture()).execute(text).blockingGet().get())
        assertSame(unsent, validate(cachedPicture()).execute(unsent).blockingGet().get())
    }
}
