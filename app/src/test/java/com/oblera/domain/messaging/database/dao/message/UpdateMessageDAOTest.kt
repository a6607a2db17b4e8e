/*
 * Checks that markSendingRead, markRead and markComplete on UpdateMessageDAO each write, by server
 * id, a status that MessageModel's own flags then recognise. It also checks that an unknown server
 * id changes nothing. MessageTable answers only updateMessageStatus by server id and sets the
 * status on the caller's objects, so the test reads each result straight from the message it
 * created. The calls run in sequence on one message, each overwriting the status the one before
 * left.
 */
package com.oblera.domain.messaging.database.dao.message

import androidx.room.InvalidationTracker
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.MessageModel
import io.reactivex.Flowable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the Application for MessagingDatabaseOwner.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateMessageDAOTest {

    /** The message table as a list; only the status update by server id is answered. */
    private class MessageTable(val rows: List<MessageModel>) : MessagingMessageDAO() {
        /**
         * Updates every row with that server id and returns the count. When none match it returns
         * 0, which the test expects to come back as false.
         */
        override fun updateMessageStatus(messageServerId: String, status: Int): Int =
            rows.filter { it.messageServerId == messageServerId }.onEach { it.status = status }.size

    private fun unused(): Nothing = throw UnsupportedOperationException()
        override fun getMessageFromServerId(serverId: String): MessageModel = unused()
        override fun getMessageFromServerIdSingle(serverId: String): Single<MessageModel> = unused()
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
        override fun updateAttachmentStatus(id: Long, status: Int): Int = unused()
        override fun updateAttachmentStatus(messageServerId: String, status: Int): Int = unused()
        override fun markAttachmentStatusAsIf(nextStatus: Int, currentStatus: Int): Int = unused()
        override fun markAttachmentStatusAsIf(id: Long, nextStatus: Int, currentStatus: Int): Int = unused()
        override fun getMessageFromClientId(clientId: String): MessageModel = unused()
        override fun getMessageAtomic(id: Long): MessageModel = unused()
        override fun insertMessage(message: MessageModel): Long = unused()
        override fun updateMessage(messageModel: MessageModel): Int = unused()
    }

    /**
     * Only the message DAO is real. Every other DAO, the invalidation tracker and table clearing
     * throw.
     */
    private class Database(override val messageDAO: MessagingMessageDAO) : MessagingDatabase() {
        override val conversationDAO get() = throw UnsupportedOperationException()
        override val partnerDAO get() = throw UnsupportedOperationException()
        override val userDAO get() = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker = throw UnsupportedOperationException()
        override fun clearAllTables() = throw UnsupportedOperationException()
    }

    @Test
    fun `a message marked read, being read or complete gets the status the message model reads back`() {
        // Starts at status 2. The last assertion shows the message ends there too.
        val message = MessageModel(messageServerId = "s-1", status = 2)
        val owner = MessagingDatabaseOwner(RuntimeEnvironment.getApplication()).apply { database = Database(MessageTable(listOf(message))) }
        val dao = UpdateMessageDAO(AtomicDatabaseHandler(owner), SingleDatabaseHandler(owner))

        // blockingGet waits for the Single and get() unwraps its value, which is true when a row
        // matched s-1.
        assertTrue(dao.markSendingRead("s-1").blockingGet().get())
        // Each flag is read right after its own call, because the next call overwrites the status.
        assertTrue(message.isMarkingRead)
        assertTrue(dao.markRead("s-1").blockingGet().get())
        assertTrue(message.isRead && message.isInServer)
        // Read together with the final assertion, markComplete leaves status 2, the value the
        // message began with.
        assertTrue(dao.markComplete("s-1").blockingGet().get())
        assertTrue(message.isInServer && message.isNonRead)

        // An unknown server id matches no row. The result is false, and the status markComplete
        // left stays untouched.
        assertFalse(dao.markRead("s-unknown").blockingGet().get())
        assertEquals(2, message.status)
    }
}
