/*
 * Checks that updateRtmStatus on MessagingConversationDAO looks up a partner's conversations once
 * and writes the new real-time presence into each of them in one batch update.
 * InMemoryConversationDAO answers only the partner lookup and the batch update, from a fixed list,
 * and records every call it gets; every other query throws. The lookup hands back the same
 * ConversationModel instances the test holds. The test can therefore read the written presence
 * straight off those objects after the call.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.action.ConfigureRealTime
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel
import com.oblera.domain.messaging.database.model.UserModel
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Runs under plain JUnit, with no Android runner: the DAO under test is the in-memory subclass,
 * built directly from a list, with no database owner involved.
 */
class MessagingConversationDAOUpdateRtmStatusTest {

    /** The two queries Room would generate for this update, over a list of conversations. */
    private class InMemoryConversationDAO(val conversations: List<ConversationModel>) : MessagingConversationDAO() {
        /**
         * Each partner id passed to the lookup, in call order. The test expects exactly one entry,
         * so a second lookup or a different id fails it.
         */
        val askedPartners = mutableListOf<String?>()
        /**
         * Each list passed to the batch update, in call order. The lists hold the very model
         * objects the test created, so comparing with listOf(bike, sofa) checks both contents and
         * order.
         */
        val updated = mutableListOf<List<ConversationModel>>()

        /**
         * Returns a new mutable list on each call but the same ConversationModel objects. Anything
         * updateRtmStatus sets on them therefore shows up on bike and sofa in the test.
         */
        override fun getConversationsByPartnerId(partnerServerId: String?): MutableList<ConversationModel> {
            askedPartners += partnerServerId
            return conversations.toMutableList()
        }
        /**
         * Reports every passed entity as updated, so the count equals the list size. With the two
         * conversations here that is 2, the value asserted below.
         */
        override fun updateConversations(conversationEntities: MutableList<ConversationModel>): Int {
            updated += conversationEntities
            return conversationEntities.size
        }

        /**
         * Returns Nothing, so one helper fits every return type. Any query other than the two
         * above throws UnsupportedOperationException and fails the test, which pins
         * updateRtmStatus to those two calls.
         */
        private fun unused(): Nothing = throw UnsupportedOperationException()
        override fun getConversation(serverConversationId: String): ConversationModel? = unused()
        override fun getConversation(partnerId: String, itemType: String, itemId: String): ConversationModel? = unused()
        override fun getConversationFromServerId(serverId: String): ConversationModel? = unused()
        override fun getOldestConversation(): ConversationModel? = unused()
        override fun insertConversation(conversations: ConversationModel): Long = unused()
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
        override fun getConversation(id: Long): ConversationModel? = unused()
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
    }

    @Test
    fun `a partner's new presence is written to each of their conversations`() {
        // Starts with an old jid and a zero date, so the test shows that existing presence is
        // overwritten, not only filled in when absent.
        val bike = ConversationModel("ad-1", "ad").apply { realTime = RealTimeEmbeddedModel(jid = "old@chat", updateAt = Date(0)) }
        // Has no real-time data at all. After the call its realTime must be non-null, since the
        // assertion below needs isTyping() to be true rather than null.
        val sofa = ConversationModel("ad-2", "ad")
        // Both conversations are returned for any partner id; the id asked for is checked through
        // askedPartners instead.
        val dao = InMemoryConversationDAO(listOf(bike, sofa))

        // Passes the presence typing with jid alice@chat for partner-1. The 2 returned is the
        // count from updateConversations, one per conversation.
        assertEquals(2, dao.updateRtmStatus("typing", "alice@chat", "partner-1", ConfigureRealTime()))

        assertEquals(listOf<String?>("partner-1"), dao.askedPartners)
        assertEquals(listOf(listOf(bike, sofa)), dao.updated)
        // Both conversations end up typing and carry the new jid, whatever state each started in.
        assertEquals(listOf(true, true), listOf(bike, sofa).map { it.realTime?.isTyping() })
        assertEquals(listOf<String?>("alice@chat", "alice@chat"), listOf(bike, sofa).map { it.realTime?.jid })
    }
}
