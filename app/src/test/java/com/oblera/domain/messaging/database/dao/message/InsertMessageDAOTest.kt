/*
 * Checks that InsertMessageDAO.executeSingle saves a message by its client id. A second save under
 * the same client id overwrites the first row and keeps its local id, while a message without a
 * client id is added as a new row. MessageTable keeps rows in a map and copies models on the way
 * in and out, so only insertMessage and updateMessage change stored data. Database exposes that
 * table as its message DAO, and a MessagingDatabaseOwner holding it feeds the atomic and single
 * handlers the DAO is built from. Any other message query throws, which fails the test if the DAO
 * strays beyond lookup, insert and update.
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Room answers a lookup that finds no row with null, whatever the Kotlin signature says. */
@Suppress("UNCHECKED_CAST")
private fun <T> noRow(): T = null as T

/**
 * Robolectric supplies the Application that MessagingDatabaseOwner is constructed with.
 */
@RunWith(RobolectricTestRunner::class)
class InsertMessageDAOTest {

    /** The message table as a map keyed by row id. */
    private class MessageTable : MessagingMessageDAO() {
        /**
         * Maps row id to model. A linked map keeps insertion order, so the final assertion lists
         * rows in the order they were first inserted.
         */
        val rows = linkedMapOf<Long, MessageModel>()

        /**
         * Returns a copy of the first row with that client id, so changes the DAO makes to it
         * reach the table only through updateMessage. With no match it returns null through noRow.
         */
        override fun getMessageFromClientId(clientId: String): MessageModel =
            rows.values.firstOrNull { it.clientId == clientId }?.copy() ?: noRow()
        /**
         * Same copy rule for a read by local id; an id not in the map yields null.
         */
        override fun getMessageAtomic(id: Long): MessageModel = rows[id]?.copy() ?: noRow()
        override fun insertMessage(message: MessageModel): Long {
            // Ids count up from 1, derived from the map size. They stay unique because no row is
            // ever removed here: the first save gets 1 and the message without a client id gets 2.
            val id = rows.size + 1L
            rows[id] = message.copy(id = id)
            return id
        }
        override fun updateMessage(messageModel: MessageModel): Int {
            // Overwrites the row under the model's own id, so the row count does not grow. It
            // reports one row changed in every case.
            rows[messageModel.id] = messageModel.copy()
            return 1
        }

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
        override fun updateMessageStatus(messageServerId: String, status: Int): Int = unused()
        override fun updateAttachmentStatus(id: Long, status: Int): Int = unused()
        override fun updateAttachmentStatus(messageServerId: String, status: Int): Int = unused()
        override fun markAttachmentStatusAsIf(nextStatus: Int, currentStatus: Int): Int = unused()
        override fun markAttachmentStatusAsIf(id: Long, nextStatus: Int, currentStatus: Int): Int = unused()
    }

    /**
     * Only the message DAO is real. Touching any other DAO, the invalidation tracker or table
     * clearing throws.
     */
    private class Database(override val messageDAO: MessagingMessageDAO) : MessagingDatabase() {
        override val conversationDAO get() = throw UnsupportedOperationException()
        override val partnerDAO get() = throw UnsupportedOperationException()
        override val userDAO get() = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker = throw UnsupportedOperationException()
        override fun clearAllTables() = throw UnsupportedOperationException()
    }

    @Test
    fun `a message sent again under the same client id replaces its row, one without a client id gets a new row`() {
        val table = MessageTable()
        // The database is set on the owner directly, so the handlers below reach MessageTable
        // through it.
        val owner = MessagingDatabaseOwner(RuntimeEnvironment.getApplication()).apply { database = Database(table) }
        val dao = InsertMessageDAO(AtomicDatabaseHandler(owner), SingleDatabaseHandler(owner))

        // First save, with client id c-1 and status 1. get() unwraps the saved model, whose id is
        // the row id it received.
        val sending = dao.executeSingle(MessageModel(text = "hi", clientId = "c-1", status = 1)).blockingGet().get()
        // Same client id, now with a server id and status 2. It is expected to land on the row of
        // the first save.
        val sent = dao.executeSingle(MessageModel(messageServerId = "s-1", text = "hi", clientId = "c-1", status = 2)).blockingGet().get()
        dao.executeSingle(MessageModel(text = "no id")).blockingGet()

        // Equal ids show that the second save updated row 1 instead of inserting a new one.
        assertEquals(sending.id, sent.id)
        assertEquals("s-1", sent.messageServerId)
        // Exactly two rows remain. Row 1 carries the second save's server id and status; row 2 is
        // the message without a client id, with no server id and status 0.
        assertEquals(listOf("s-1" to 2, null to 0), table.rows.values.map { it.messageServerId to it.status })
    }
}
