/*
 * Builds InsertConversationDAO from observable, atomic and single database handlers over one
 * MessagingDatabaseOwner. It checks that executeSingle stores a new conversation and hands it back
 * carrying the row id from the insert. ConversationTable keeps rows in a map and serves only
 * insertConversation and getConversation(id); every other DAO member throws
 * UnsupportedOperationException if reached. The Database subclass exposes that table as its
 * conversationDAO, and its other members throw.
 */
package com.oblera.domain.messaging.database.dao.conversation

import androidx.room.InvalidationTracker
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.ObservableDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.database.model.UserModel
import io.reactivex.Flowable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InsertConversationDAOTest {

    /** The conversation table as Room would keep it: the insert hands out the row id. */
    private class ConversationTable : MessagingConversationDAO() {
        /**
         * Rows are keyed by row id, and a linked map keeps insert order, so values come back in
         * the order the rows were added.
         */
        val rows = linkedMapOf<Long, ConversationModel>()

        /**
         * Ids start at 10 and rise by one per insert: an empty table gives 0 + 10 = 10, and the
         * next insert gets 11. An id of 10 on a model can therefore be traced to this insert.
         */
        override fun insertConversation(conversations: ConversationModel): Long {
            val id = rows.size + 10L
            // The copy carries the assigned id, while the caller's model keeps whatever id it had.
            rows[id] = conversations.copy(id = id)
            return id
        }
        /**
         * Hands out a copy, so changes a caller makes to the result do not alter the stored row;
         * an unknown id gives null.
         */
        override fun getConversation(id: Long): ConversationModel? = rows[id]?.copy()

        /**
         * Returns Nothing, so this one helper fits every member's return type below.
         */
        private fun unused(): Nothing = throw UnsupportedOperationException()
        override fun getConversation(serverConversationId: String): ConversationModel? = unused()
        override fun getConversation(partnerId: String, itemType: String, itemId: String): ConversationModel? = unused()
        override fun getConversationFromServerId(serverId: String): ConversationModel? = unused()
        override fun getOldestConversation(): ConversationModel? = unused()
        override fun updateConversation(conversation: ConversationModel): Int = unused()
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
        override fun getConversationsByPartnerId(partnerServerId: String?): MutableList<ConversationModel> = unused()
        override fun getUnsortedConversationListAtomic(): List<ConversationModel> = unused()
        override fun getSingleConversationList(): Single<List<ConversationModel>> = unused()
        override fun getConversationList(): Flowable<List<ConversationModel>> = unused()
        override fun bulkSelectionConversationList(): List<ConversationModel> = unused()
        override fun getConversationAtomic(serverConversationId: String): ConversationModel? = unused()
        override fun updateConversations(conversationEntities: MutableList<ConversationModel>): Int = unused()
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
    }

    /**
     * Takes the conversation DAO as a constructor property. The other DAOs, the invalidation
     * tracker and clearAllTables throw if used.
     */
    private class Database(override val conversationDAO: MessagingConversationDAO) : MessagingDatabase() {
        override val messageDAO get() = throw UnsupportedOperationException()
        override val partnerDAO get() = throw UnsupportedOperationException()
        override val userDAO get() = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker = throw UnsupportedOperationException()
        override fun clearAllTables() = throw UnsupportedOperationException()
    }

    @Test
    fun `a new conversation is inserted and handed back as stored, with the row id the insert gave`() {
        // A fresh table starts empty, so the first insert gets id 10.
        val table = ConversationTable()
        // The database is set on the owner before any handler is built, and all three handlers
        // share this owner.
        val owner = MessagingDatabaseOwner(RuntimeEnvironment.getApplication()).apply { database = Database(table) }
        // Each of the three handlers is supplied to the builder before build().
        val dao = InsertConversationDAO.builder()
            .observableDatabaseHandler(ObservableDatabaseHandler(owner))
            .atomicDatabaseHandler(AtomicDatabaseHandler(owner))
            .singleDatabaseHandler(SingleDatabaseHandler(owner))
            .build()

        // blockingGet waits for the Single, and get() unwraps the result, throwing if the result
        // is empty.
        val stored = dao.executeSingle(ConversationModel(partnerId = 3L, itemId = "ad-1", itemType = "ad")).blockingGet().get()

        // 10 is the first id ConversationTable hands out: rows.size of 0 plus 10.
        assertEquals(10L, stored.id)
        // The table holds exactly one row, equal to the returned model, so nothing else was
        // inserted and the result matches what was stored.
        assertEquals(listOf(stored), table.rows.values.toList())
    }
}
