/*
 * Checks UpdateMessageDAO.markFailed. It writes a status to the message by local id and, when that
 * message's conversation has no server id yet, replaces the conversation's preview with the given
 * text. MessageTable answers only the status update by local id and changes the status on the
 * caller's own objects, so the test reads the result off the message it passed in.
 * ConversationTable answers only a read and an update by local id, handing out copies, so a
 * preview change reaches its rows only through updateConversation. The dao helper wires both
 * tables into a fresh MessagingDatabaseOwner and marks it created before building the handlers.
 */
package com.oblera.domain.messaging.database.dao.message

import androidx.room.InvalidationTracker
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.database.model.UserModel
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric provides the Application that each MessagingDatabaseOwner is built with.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateMessageDAOMarkFailedTest {

    /** The message table as a list; only the status update by local id is answered. */
    private class MessageTable(val rows: List<MessageModel>) : MessagingMessageDAO() {
        /**
         * Sets the status on every row with that local id and returns how many matched. With no
         * match nothing changes and 0 is returned.
         */
        override fun updateMessageStatus(id: Long, status: Int): Int =
            rows.filter { it.id == id }.onEach { it.status = status }.size

        private fun unused(): Nothing = throw UnsupportedOperationException()
        override fun updateMessageStatus(messageServerId: String, status: Int): Int = unused()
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
        override fun updateAttachmentStatus(id: Long, status: Int): Int = unused()
        override fun updateAttachmentStatus(messageServerId: String, status: Int): Int = unused()
        override fun markAttachmentStatusAsIf(nextStatus: Int, currentStatus: Int): Int = unused()
        override fun markAttachmentStatusAsIf(id: Long, nextStatus: Int, currentStatus: Int): Int = unused()
        override fun getMessageFromClientId(clientId: String): MessageModel = unused()
        override fun getMessageAtomic(id: Long): MessageModel = unused()
        override fun insertMessage(message: MessageModel): Long = unused()
        override fun updateMessage(messageModel: MessageModel): Int = unused()
    }

    /** The conversation table as a list; only the read and the update by local id are answered. */
    private class ConversationTable(val rows: MutableList<ConversationModel>) : MessagingConversationDAO() {
        /**
         * Returns a copy, so a preview set by markFailed reaches rows only if it is written back
         * through updateConversation.
         */
        override fun getConversation(id: Long): ConversationModel? = rows.firstOrNull { it.id == id }?.copy()
        override fun updateConversation(conversation: ConversationModel): Int {
            // Swaps the passed instance in for each row with the same id, and reports one row
            // whether or not any matched.
            rows.replaceAll { if (it.id == conversation.id) conversation else it }
            return 1
        }

        private fun unused(): Nothing = throw UnsupportedOperationException()
        override fun getConversation(serverConversationId: String): ConversationModel? = unused()
        override fun getConversation(partnerId: String, itemType: String, itemId: String): ConversationModel? = unused()
        override fun getConversationFromServerId(serverId: String): ConversationModel? = unused()
        override fun getOldestConversation(): ConversationModel? = unused()
        override fun insertConversation(conversations: ConversationModel): Long = unused()
        override fun getPartner(partnerId: String): PartnerModel? = unused()
        override fun getPartnerFromConversationId(serverConversationId: String): PartnerModel? = unused()
        override fun insertPartner(partnerModel: PartnerModel): Long = unused()
        override fun updatePartner(partnerModel: PartnerModel): Unit = unused()
        override fun getUser(): UserModel? = unused()
        override fun updateUser(userModel: UserModel): Long = unused()
        override fun deleteConversation(itemId: String?, itemType: String?, partnerId: String?): Int = unused()
        override fun deleteConversation(conversationId: String?): Int = unused()
        override fun deleteAllConversations(): Int = unused()
        override fun getNewestConversation(): Single<ConversationModel> = unused()
        override fun getConversationSingle(serverConversationId: String): Single<ConversationModel> = unused()
        override fun getConversationFlowable(localConversationId: Long): Flowable<ConversationModel?> = unused()
        override fun getConversationFlowable(serverConversationId: String): Flowable<ConversationModel?> = unused()
        override fun getConversationSingle(partnerId: String, itemType: String, itemId: String): Single<ConversationModel?> = unused()
        override fun getConversationFlowable(partnerId: String, itemType: String, itemId: String): Flowable<ConversationModel?> = unused()
        override fun getConversationByItemIdAndPartnerId(itemId: String?, partnerServerId: String?): ConversationModel = unused()
        override fun getMessageFromServerId(serverId: String?): MessageModel? = unused()
        override fun getUnsortedConversationListAtomic(): List<ConversationModel> = unused()
        override fun getSingleConversationList(): Single<List<ConversationModel>> = unused()
        override fun getConversationList(): Flowable<List<ConversationModel>> = unused()
        override fun bulkSelectionConversationList(): List<ConversationModel> = unused()
        override fun getConversationAtomic(serverConversationId: String): ConversationModel? = unused()
        override fun invalidateStaleTyping(conversationId: String): Unit = unused()
        override fun updateItemDataWithIntegrations(id: String, itemType: String, price: String?, image: String?, name: String?, itemIntegrations: String): Unit = unused()
        override fun updateItemData(id: String, itemType: String, price: String?, image: String?, name: String?): Unit = unused()
        override fun markItemAsNotAvailable(itemId: String): Unit = unused()
        override fun markItemAsNotAvailable(itemType: String, itemId: String): Unit = unused()
        override fun markConversationAsSelectedToBulkDeletion(itemId: String, itemType: String, partnerId: Long): Unit = unused()
        override fun markConversationAsNotSelectedToBulkDeletion(itemId: String, itemType: String, partnerId: Long): Unit = unused()
        override fun markConversationAsSelectedToBulkDeletion(conversationId: String?): Unit = unused()
        override fun markConversationAsNotSelectedToBulkDeletion(conversationId: String?): Unit = unused()
        override fun markConversationListAsNotSelectedToBulkDeletion(): Unit = unused()
        override fun markConversationAsShouldNotLoadMoreConversations(conversationId: String): Unit = unused()
        override fun getConversationsByPartnerId(partnerServerId: String?): MutableList<ConversationModel> = unused()
        override fun updateConversations(conversationEntities: MutableList<ConversationModel>): Int = unused()
    }

    /**
     * Exposes the message and conversation tables. The partner and user DAOs, the invalidation
     * tracker and table clearing throw if touched.
     */
    private class Database(override val messageDAO: MessagingMessageDAO, override val conversationDAO: MessagingConversationDAO) : MessagingDatabase() {
        override val partnerDAO get() = throw UnsupportedOperationException()
        override val userDAO get() = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker = throw UnsupportedOperationException()
        override fun clearAllTables() = throw UnsupportedOperationException()
    }

    /**
     * Builds a new owner and DAO on each call. The two calls in the second test therefore share
     * only the ConversationTable they are given.
     */
    private fun dao(messages: List<MessageModel>, conversations: ConversationTable): UpdateMessageDAO {
        val owner = MessagingDatabaseOwner(RuntimeEnvironment.getApplication()).apply { database = Database(MessageTable(messages), conversations) }
        // Stands for the build that runs once at start-up: atomic writes wait for it.
        (MessagingDatabaseOwner::class.java.getDeclaredField("isCreated").apply { isAccessible = true }.get(owner) as AtomicBoolean).set(true)
        // Both handlers take the owner itself, so they see the database and the flag set above.
        return UpdateMessageDAO(AtomicDatabaseHandler(owner), SingleDatabaseHandler(owner))
    }

    @Test
    fun `a message that could not be sent is marked failed and its new conversation previews the failure`() {
        // Local id 4 in conversation 9, with a starting status of 1 that the call must overwrite.
        val message = MessageModel(id = 4L, status = 1, conversation = 9L, text = "Hello")
        // Conversation 9 has no conversationServerId, which is the case where markFailed replaces
        // the preview.
        val conversations = ConversationTable(mutableListOf(ConversationModel(id = 9L, itemId = "ad-1", itemType = "ad", lastMessagePreview = "Hello")))

        // markFailed yields true here because the status update matched message 4.
        assertTrue(dao(listOf(message), conversations).markFailed(message, "Not sent").get())

        // The status lands on this same object, since MessageTable changes its rows in place; the
        // value written is -1.
        assertEquals(-1, message.status)
        // The preview now holds the text passed to markFailed, written back through
        // updateConversation.
        assertEquals("Not sent", conversations.rows.single().lastMessagePreview)
    }

    @Test
    fun `a conversation already on the server keeps its preview, and an unknown message is not marked`() {
        // Same message as before, but conversation 9 now carries server id c-9.
        val message = MessageModel(id = 4L, status = 1, conversation = 9L)
        val conversations = ConversationTable(mutableListOf(
            ConversationModel(id = 9L, itemId = "ad-1", itemType = "ad", conversationServerId = "c-9", lastMessagePreview = "Hello"),
        ))

        assertTrue(dao(listOf(message), conversations).markFailed(message, "Not sent").get())
        // With a server id present the preview stays Hello, even though the call still yields
        // true.
        assertEquals("Hello", conversations.rows.single().lastMessagePreview)

        // An empty message table makes the status update match nothing, so markFailed yields
        // false. The ConversationTable from above is reused, with its preview still Hello.
        assertFalse(dao(emptyList(), conversations).markFailed(MessageModel(id = 5L, conversation = 9L), "Not sent").get())
    }
}
