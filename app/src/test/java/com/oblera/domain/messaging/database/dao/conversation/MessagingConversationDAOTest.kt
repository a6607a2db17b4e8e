/*
 * Exercises MessagingConversationDAO.populate, which folds one server ConversationApiResult into
 * the local conversation, partner and user rows. When it is also given the page's oldest
 * conversation, it moves the user's paging cursor and sets the shouldLoadMoreConversations flag.
 * InMemoryConversationDAO answers the queries populate uses from plain lists and hands out copies,
 * so populate's changes only count once they pass through an insert or update method; every other
 * member throws. api() builds a server result from defaults, and each test overrides only the
 * fields it is about.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel
import com.oblera.domain.messaging.database.model.UserModel
import com.oblera.domain.messaging.repositories.mapper.IntegrationContextApiMapper
import com.oblera.domain.messaging.repositories.model.api.ConversationApiResult
import com.oblera.domain.messaging.repositories.model.api.RealTimeContextApiResult
import com.oblera.domain.messaging.utils.getDate
import io.reactivex.Flowable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MessagingConversationDAOTest {

    /** The queries Room would generate, over lists; populate's merge logic is the DAO's own. */
    private class InMemoryConversationDAO : MessagingConversationDAO() {
        /**
         * Row order is insert order, and ids are never reused because nothing here removes a row.
         */
        val conversations = mutableListOf<ConversationModel>()
        val partners = mutableListOf<PartnerModel>()
        var user: UserModel? = null

        override fun getConversation(serverConversationId: String): ConversationModel? =
            conversations.firstOrNull { it.conversationServerId == serverConversationId }?.copy()
        /**
         * partnerId here is the partner's server id, matched through the partners list to the
         * local id stored on the conversation.
         */
        override fun getConversation(partnerId: String, itemType: String, itemId: String): ConversationModel? =
            conversations.firstOrNull { c -> c.itemId == itemId && c.itemType == itemType && partners.any { it.id == c.partnerId && it.userServerId == partnerId } }?.copy()
        override fun getConversationFromServerId(serverId: String): ConversationModel? = getConversation(serverId)
        /**
         * The oldest is the row with the earliest lastMessageDate among conversations whose
         * initializedStatus is not 2. Each such row needs a date, since !! throws on null.
         */
        override fun getOldestConversation(): ConversationModel? =
            conversations.filter { it.initializedStatus != 2 }.minByOrNull { it.lastMessageDate!! }?.copy()
        /**
         * Assigns ids 1, 2, 3 in insert order; the stored row carries the id, but the argument
         * does not.
         */
        override fun insertConversation(conversations: ConversationModel): Long {
            val id = this.conversations.size + 1L
            this.conversations += conversations.copy(id = id)
            return id
        }
        /**
         * Replaces the row with the same id by a copy and reports one updated row whether or not
         * an id matched.
         */
        override fun updateConversation(conversation: ConversationModel): Int {
            conversations.replaceAll { if (it.id == conversation.id) conversation.copy() else it }
            return 1
        }
        override fun getPartner(partnerId: String): PartnerModel? = partners.firstOrNull { it.userServerId == partnerId }
        override fun getPartnerFromConversationId(serverConversationId: String): PartnerModel? =
            getConversation(serverConversationId)?.let { c -> partners.firstOrNull { it.id == c.partnerId } }
        /**
         * The new partner's id is the list size before adding plus one, which equals the size
         * after adding, so the returned id matches the stored one.
         */
        override fun insertPartner(partnerModel: PartnerModel): Long {
            partners += partnerModel.copy(id = partners.size + 1L)
            return partners.size.toLong()
        }
        /**
         * Unlike conversations, the given partner instance is stored as is, without a copy.
         */
        override fun updatePartner(partnerModel: PartnerModel) {
            partners.replaceAll { if (it.id == partnerModel.id) partnerModel else it }
        }
        override fun getUser(): UserModel? = user?.copy()
        /**
         * Keeps a copy and reports 1, so later edits to the argument do not reach the stored user.
         */
        override fun updateUser(userModel: UserModel): Long {
            user = userModel.copy()
            return 1
        }

        private fun unused(): Nothing = throw UnsupportedOperationException()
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
     * The defaults describe server conversation c1 for item ad-1 with partner partner-1. The
     * nullable parameters let a test send a field as null.
     */
    private fun api(
        conversationId: String = "c1",
        lastMessageDate: String = "2024-03-01T10:00:00+0100",
        pageHash: String? = "hash-c1",
        partnerName: String? = "Alice",
        partnerPicture: String? = "alice.jpg",
        unread: Int? = 2,
        realtime: RealTimeContextApiResult? = null,
        itemIntegrations: List<String>? = listOf("shipping"),
        isAvailable: Boolean? = true,
    ) = ConversationApiResult(
        conversationId = conversationId, itemId = "ad-1", itemType = "ad", lastMessageDate = lastMessageDate,
        lastMessagePreview = "Hello", pageHash = pageHash, partnerId = "partner-1", partnerName = partnerName,
        partnerProfilePictureUrl = partnerPicture, subject = null, unreadMessages = unread, userProfilePictureUrl = "me.jpg",
        realtimeContext = realtime, integrationContextApiResults = null, itemPrice = "10", itemImage = "ad.jpg",
        itemName = "Bike", itemIntegrationList = itemIntegrations, isAvailable = isAvailable,
    )

    /**
     * Fixes the mapper and the next two arguments, so a test varies only the conversation and the
     * optional oldest one.
     */
    private fun InMemoryConversationDAO.populate(conversation: ConversationApiResult, oldest: ConversationApiResult? = null) =
        populate(conversation, IntegrationContextApiMapper(), false, null, oldest)

    @Test
    fun `a new server conversation is inserted with a new partner, no longer pending deletion, and the user keeps the picture`() {
        val dao = InMemoryConversationDAO()

        // The DAO starts with no partner, no conversation and no user.
        val saved = dao.populate(api())

        // The partner is created from the server's partner fields and gets local id 1. updateAt is
        // taken from the stored row because the test does not fix its value.
        assertEquals(listOf(PartnerModel("partner-1", "Alice", "alice.jpg", id = 1, updateAt = dao.partners[0].updateAt)), dao.partners)
        assertEquals(listOf(saved), dao.conversations)
        assertEquals(1L, saved.id)
        // partnerId holds the local partner id 1, not the server id partner-1.
        assertEquals(1L, saved.partnerId)
        assertEquals("c1", saved.conversationServerId)
        assertEquals(listOf("Bike", "10", "ad.jpg", "Hello"), listOf(saved.itemName, saved.itemPrice, saved.itemImage, saved.lastMessagePreview))
        // The expected value is parsed with getDate from the same string the server sent.
        assertEquals("2024-03-01T10:00:00+0100".getDate(), saved.lastMessageDate)
        assertEquals(0, saved.initializedStatus)
        assertTrue(saved.isAvailable)
        // A user row now exists although none was stored before, and it holds the server's
        // userProfilePictureUrl.
        assertEquals("me.jpg", dao.user!!.profilePictureUrl)
    }

    @Test
    fun `an update keeps what the server leaves out, and a typing partner keeps its status`() {
        val dao = InMemoryConversationDAO()
        // State before the update: partner Alice with alice.jpg, and conversation c1 with 3 unread
        // messages, a typing realtime entry on jid-1 and the shipping integration.
        dao.partners += PartnerModel("partner-1", "Alice", "alice.jpg", id = 1)
        dao.conversations += ConversationModel(
            id = 1, partnerId = 1, itemId = "ad-1", itemType = "ad", conversationServerId = "c1", unreadMessages = 3,
            realTime = RealTimeEmbeddedModel("typing", "jid-1", true), itemIntegrationList = listOf("shipping"), initializedStatus = 0,
        )

        // The server sends an empty partner name, a new picture, no unread count, a connected
        // status with an empty id, no integrations and no availability.
        val saved = dao.populate(
            api(partnerName = "", partnerPicture = "new.jpg", unread = null, realtime = RealTimeContextApiResult("connected", ""), itemIntegrations = null, isAvailable = null),
        )

        // c1 matches the stored conversation by server id, so the row is updated in place rather
        // than inserted.
        assertEquals(1, dao.conversations.size)
        assertEquals(1L, saved.id)
        // A null unread count keeps the stored 3.
        assertEquals(3, saved.unreadMessages)
        // The stored typing entry is kept as a whole: its status wins over connected, and the
        // empty id does not replace jid-1.
        assertEquals(RealTimeEmbeddedModel("typing", "jid-1", true), saved.realTime)
        assertEquals(listOf("shipping"), saved.itemIntegrationList)
        // A null availability reads back as false.
        assertFalse(saved.isAvailable)
        // The empty name keeps Alice, while the new picture replaces alice.jpg.
        assertEquals(listOf(PartnerModel("partner-1", "Alice", "new.jpg", id = 1, updateAt = dao.partners[0].updateAt)), dao.partners)

        val online = dao.populate(api(realtime = RealTimeContextApiResult("connected", "jid-2")))
        // A non-empty id replaces jid-1, and the status stays typing.
        assertEquals(RealTimeEmbeddedModel("typing", "jid-2", true), online.realTime)
    }

    @Test
    fun `the oldest conversation of a page moves the paging cursor to its hash when it changed, else to the oldest stored one`() {
        val dao = InMemoryConversationDAO()
        dao.partners += PartnerModel("partner-1", id = 1)
        // The paging cursor starts at old.
        dao.user = UserModel(oldestPageHash = "old")
        dao.conversations += ConversationModel(id = 1, partnerId = 1, itemId = "ad-1", itemType = "ad", conversationServerId = "c1",
            lastMessageDate = "2024-03-01T10:00:00+0100".getDate(), pageHash = "hash-c1", initializedStatus = 0)
        // c0 dates from January, two months before c1, so it is the oldest stored conversation.
        dao.conversations += ConversationModel(id = 2, partnerId = 1, itemId = "ad-0", itemType = "ad", conversationServerId = "c0",
            lastMessageDate = "2024-01-01T10:00:00+0100".getDate(), pageHash = "hash-c0", initializedStatus = 0)

        val unchanged = api()
        // The server's c1 carries the same date and hash as the stored row, and it is also passed
        // as the page's oldest conversation.
        dao.populate(unchanged, oldest = unchanged)

        // With nothing changed, the cursor moves to the hash of the oldest stored row, hash-c0.
        assertEquals("hash-c0", dao.user!!.oldestPageHash)
        // That oldest stored row is flagged to load more, and c1 is not.
        assertTrue(dao.conversations.single { it.id == 2L }.shouldLoadMoreConversations)
        assertFalse(dao.conversations.single { it.id == 1L }.shouldLoadMoreConversations)

        // This is the same conversation c1, now with a later date and a new hash.
        val changed = api(lastMessageDate = "2024-03-02T09:00:00+0100", pageHash = "hash-new")
        dao.populate(changed, oldest = changed)

        // A changed oldest conversation moves the cursor to its own hash and flags its row to load
        // more.
        assertEquals("hash-new", dao.user!!.oldestPageHash)
        assertTrue(dao.conversations.single { it.id == 1L }.shouldLoadMoreConversations)
    }

    @Test
    fun `an oldest conversation not stored yet moves the paging cursor to its hash`() {
        val dao = InMemoryConversationDAO()
        // Only a user exists; no conversation or partner is stored.
        dao.user = UserModel(oldestPageHash = "old")

        val fresh = api()
        val saved = dao.populate(fresh, oldest = fresh)

        // The oldest conversation was not stored before, so its hash, hash-c1, becomes the cursor
        // and the saved row is flagged to load more.
        assertEquals("hash-c1", dao.user!!.oldestPageHash)
        assertTrue(saved.shouldLoadMoreConversations)
    }
}
