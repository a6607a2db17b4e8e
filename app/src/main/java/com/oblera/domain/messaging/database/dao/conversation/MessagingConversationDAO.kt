/*
 * Stores conversations, their partners and the single user row in a Room database, and merges each
 * server ConversationResult into the local rows. populate first builds the merged conversation and
 * user outside a transaction. It then reads both again inside a transaction and rebuilds whichever
 * one changed in the meantime before writing. Partner rows are written right away during the
 * merge, and the oldest conversation may also be written while the user's oldest page hash is
 * derived. The remaining methods are Room queries that find rows by local id, server id or the
 * item/type/partner triple, and update availability, bulk-deletion, typing and load-more flags.
 */
package com.oblera.domain.messaging.database.dao.conversation

import androidx.annotation.VisibleForTesting
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.oblera.domain.messaging.action.ConfigureRealTime
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel
import com.oblera.domain.messaging.database.model.UserModel
import com.oblera.domain.messaging.repositories.mapper.IntegrationContextApiMapper
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.api.RealTimeContextApiResult
import com.oblera.domain.messaging.utils.MessagingGsonAdapterFactory
import com.oblera.domain.messaging.utils.getDate
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNotNull

import io.reactivex.Flowable
import io.reactivex.Single

import timber.log.Timber

@Dao
abstract class MessagingConversationDAO {

    /**
     * Sets the item fields and isAvailable = 1 on every conversation with this itemId, whatever
     * its type or partner, because type is written, not matched. The integration list is stored as
     * JSON only when it is not empty, so a null or empty list leaves the stored itemIntegration
     * column as it was instead of clearing it.
     */
    fun updateItemData(id: String, type: String, price: String?, image: String?, name: String?, itemIntegrations: List<String>?) {
        if (itemIntegrations.isNotEmpty()) {
            val json = GSON.toJson(itemIntegrations)
            updateItemDataWithIntegrations(id, type, price, image, name, json)
        } else {
            updateItemData(id, type, price, image, name)
        }
    }

    /**
     * Finds the local row for a server conversation, first by server conversationId and then by
     * the partner server id, item type and item id, which finds a row stored without this server
     * id. If neither lookup matches, it returns a new, unsaved model built from the item id and
     * type alone, and populate inserts it later.
     */
    private fun mapToConversationModelFromDatabase(conversationResult: ConversationResult): ConversationModel {
        var conversationEntity = getConversation(conversationResult.conversationId)
        if (conversationEntity == null) {
            conversationEntity = getConversation(conversationResult.partnerId,
                    conversationResult.itemType,
                    conversationResult.itemId)
        }
        if (conversationEntity == null) {
            conversationEntity = ConversationModel(conversationResult.itemId, conversationResult.itemType)
        }
        return conversationEntity
    }

    /**
     * When the table is empty this returns an unsaved UserModel; populate stores it through
     * updateUser, which inserts or replaces.
     */
    private fun getOrCreateUser(): UserModel {
        var userEntity = getUser()
        if (userEntity == null) {
            userEntity = UserModel()
        }
        return userEntity
    }

    /**
     * Merges one server conversation into its local model. The first value returned is a copy
     * taken before any change, which populate later compares with a fresh read; the second value
     * carries the server data. The partner row is inserted or updated at once, which happens
     * outside any transaction when the public populate calls this.
     */
    private fun updateConversationWithDatabase(conversationApi: ConversationResult, integrationContextApiMapper: IntegrationContextApiMapper): ConversationData {
        val previousValue = mapToConversationModelFromDatabase(conversationApi)
        val copy = previousValue.copy()
        // Must run before partnerId is assigned, because the conversation stores the local partner
        // row id and not the server partner id.
        val partnerId = populatePartner(conversationApi.partnerProfilePictureUrl, conversationApi.partnerId, conversationApi.partnerName, conversationApi.conversationId)
                .id
        previousValue.itemName = conversationApi.itemName
        previousValue.itemPrice = conversationApi.itemPrice
        previousValue.itemImage = conversationApi.itemImage
        // A null integration list or unread count from the server keeps the local value; the other
        // item and message fields are overwritten unconditionally.
        if (conversationApi.itemIntegrationList != null) {
            previousValue.itemIntegrationList = conversationApi.itemIntegrationList!!
        }
        previousValue.conversationServerId = conversationApi.conversationId
        previousValue.partnerId = partnerId
        previousValue.itemId = conversationApi.itemId
        previousValue.itemType = conversationApi.itemType
        if (conversationApi.unreadMessages != null) previousValue.unreadMessages = conversationApi.unreadMessages!!
        previousValue.lastMessageDate = conversationApi.lastMessageDate.getDate()
        previousValue.lastMessagePreview = conversationApi.lastMessagePreview
        previousValue.pageHash = conversationApi.pageHash
        previousValue.integrationContextList = integrationContextApiMapper.apply(conversationApi.integrationContextApiResults)
        // A null isAvailable from the server counts as false.
        previousValue.isAvailable = conversationApi.isAvailable == true
        // a conversation known to the server is no longer marked as pending deletion (2)
        if (previousValue.conversationServerId.isNotNull() && previousValue.initializedStatus == 2) {
            previousValue.initializedStatus = 0
        }

        val realtimeContext: RealTimeContextApiResult? = conversationApi.realtimeContext
        // Without a realtime context, the stored realTime is left as it is.
        realtimeContext?.let {
            // The local typing flag takes precedence: while it is set, server presence is ignored.
            // Example: stored status online with typing set and server presence offline keeps
            // online; with typing not set, the status becomes offline. With no stored state the
            // fallback is unknown.
            val userIsTyping = previousValue.realTime?.isTyping() ?: false
            val status = if (realtimeContext.presenceStatus.isNotEmpty() && !userIsTyping) {
                realtimeContext.presenceStatus!!
            } else {
                previousValue.realTime?.status ?: "unknown"
            }

            // An empty server jid keeps the stored one, which may be null.
            val jid = if (realtimeContext.jid.isNotEmpty()) {
                realtimeContext.jid
            } else {
                previousValue.realTime?.jid
            }

            // The typing flag is carried over unchanged.
            previousValue.realTime = RealTimeEmbeddedModel(status, jid, userIsTyping)
        }

        return ConversationData(copy, previousValue)
    }

    /**
     * Sets the user row's oldest page hash and profile picture. The page hash is handled only when
     * this server conversation equals the batch's oldest one. A new or changed oldest conversation
     * supplies its own hash and flags the current conversation to load more. Otherwise, the hash
     * of the oldest local conversation is used if it differs from the user's. The local variable
     * seed is the one changed; updated stays an untouched copy.
     */
    private fun updateUserWithDatabase(conversationApi: ConversationResult, oldestConversation: ConversationResult?, conversation: ConversationModel): UserData {
        val seed = getOrCreateUser()
        val updated = seed.copy()

        // Equality here is ConversationResult.equals, so every other conversation in the batch
        // skips the page-hash step.
        if (oldestConversation.isNotNull() && conversationApi == oldestConversation) {
            val pageHash = extractPageHashIfConversationChanged(oldestConversation)
            if (pageHash.isNotNull()) {
                seed.oldestPageHash = pageHash
                conversation.shouldLoadMoreConversations = true
            } else {
                // Example: the user's hash is A and the oldest local conversation's hash is B, so
                // the user becomes B and that conversation is flagged to load more; if that
                // conversation's hash is already A, nothing changes.
                val lastConversationPageHash = lastConversationPageHashInDatabase()
                if (lastConversationPageHash != null && seed.oldestPageHash != lastConversationPageHash.pageHash) {
                    seed.oldestPageHash = lastConversationPageHash.pageHash

                    lastConversationPageHash.shouldLoadMoreConversations = true

                    if (conversation.id == lastConversationPageHash.id) {
                        // prevent an overwrite a previously loaded should load more value
                        conversation.shouldLoadMoreConversations = lastConversationPageHash.shouldLoadMoreConversations
                    } else {
                        // A different row is written immediately, separately from the final
                        // conversation write in populate.
                        updateConversation(lastConversationPageHash)
                    }
                }
            }
        }
        // Only a non-empty picture URL replaces the stored one.
        conversationApi.userProfilePictureUrl?.let {
            if (it.isNotEmpty())
                seed.profilePictureUrl = it
        }

        // Uses the same argument order as ConversationData(copy, previousValue): the unmodified
        // copy first and the changed record second.
        return UserData(updated, seed)
    }

    /**
     * Entry point for one server conversation. Merging runs first, with its reads and partner
     * writes outside a transaction, and the results go to the transactional overload, which redoes
     * any part whose stored row changed in between.
     */
    fun populate(conversationApi: ConversationResult, integrationContextApiMapper: IntegrationContextApiMapper, shouldUpdateOldestMessageId: Boolean, oldestMessageId: String?, oldestConversation: ConversationResult?): ConversationModel {


        val conversationData = updateConversationWithDatabase(conversationApi, integrationContextApiMapper)

        val userData = updateUserWithDatabase(conversationApi, oldestConversation, conversationData.updated)

        return populate(conversationApi, integrationContextApiMapper, shouldUpdateOldestMessageId, oldestMessageId, oldestConversation, conversationData, userData)

    }

    /**
     * Runs in one Room transaction. A precomputed result is reused only if a fresh read still
     * equals its unmodified copy; otherwise it is merged again from the current rows, which
     * repeats the partner write. The user is always written; the conversation is then updated if
     * it has an id or inserted otherwise, and the new row id is stored on the returned model.
     */
    @Transaction
    internal open fun populate(conversationApi: ConversationResult, integrationContextApiMapper: IntegrationContextApiMapper, shouldUpdateOldestMessageId: Boolean, oldestMessageId: String?, oldestConversation: ConversationResult?, conversationData: ConversationData, userData: UserData): ConversationModel {

        // When no row existed at either read, both sides are models built fresh from the same item
        // id and type, compared with ConversationModel equality.
        val conversationEntity = if (mapToConversationModelFromDatabase(conversationApi) != conversationData.seed) {
            updateConversationWithDatabase(conversationApi, integrationContextApiMapper).updated
        } else {
            conversationData.updated
        }

        // If the user is merged again here, it is merged against conversationEntity, so any
        // load-more flag it sets lands on the model that is written below.
        updateUser(if (getOrCreateUser() != userData.seed) {
            updateUserWithDatabase(conversationApi, oldestConversation, conversationEntity).updated
        } else {
            userData.updated
        })

        Timber.d("MessagingConversationDAO update %s", conversationEntity)

        // insertConversation uses REPLACE and returns the new row id, which becomes the model's
        // id.
        if (conversationEntity.hasId()) {
            updateConversation(conversationEntity)
        } else {
            conversationEntity.id = insertConversation(conversationEntity)
        }

        return conversationEntity
    }

    private fun extractPageHashIfConversationChanged(conversationResult: ConversationResult?): String? {
        conversationResult?.let {
            // Returns null when the conversation is known locally and its last message date is
            // unchanged. Only then is there no new page hash.
            val conversation = getConversationFromServerId(conversationResult.conversationId) ?: return conversationResult.pageHash
            if (conversation.isNotNull() && conversation.lastMessageDate == conversationResult.lastMessageDate.getDate()) {
                return null
            }
            return conversationResult.pageHash
        }
        return null
    }

    /**
     * The oldest conversation by lastMessageDate, leaving out rows with initializedStatus 2.
     */
    private fun lastConversationPageHashInDatabase(): ConversationModel? {
        return getOldestConversation()
    }

    /**
     * Finds the partner by server id, then by the partner linked to the server conversation. A
     * partner that is not found is inserted and returned with its generated row id. A partner that
     * is found takes only non-empty picture and name values and is always written back, even when
     * nothing changed.
     */
    private fun populatePartner(partnerProfilePictureUrl: String?, partnerId: String, partnerName: String?, conversationId: String): PartnerModel {
        var partnerModel = getPartner(partnerId)
        if (partnerModel == null) {
            partnerModel = getPartnerFromConversationId(conversationId)
        }
        if (partnerModel == null) {
            val newPartner = PartnerModel(partnerId, partnerName, partnerProfilePictureUrl)
            return newPartner.copy(id = insertPartner(newPartner))
        }
        var updatedPartner = if (partnerProfilePictureUrl.isNotEmpty()) {
            partnerModel.copy(profilePictureUrl = partnerProfilePictureUrl)
        } else {
            partnerModel
        }
        if (partnerName.isNotEmpty()) {
            updatedPartner = updatedPartner.copy(name = partnerName)
        }
        updatePartner(updatedPartner)
        return updatedPartner
    }

    /**
     * Applies one presence update to every conversation of a partner inside a transaction.
     * ConfigureRealTime.execute builds each conversation's new realTime, and the method returns
     * the number of rows updated, which is 0 when the partner has no conversations.
     */
    @Transaction
    open fun updateRtmStatus(realTimeStatus: String, partnerJid: String?, partnerId: String, configureRealTime: ConfigureRealTime): Int {
        val conversations = getConversationsByPartnerId(partnerId)
        return updateRtmStatus(conversations, realTimeStatus, partnerJid, configureRealTime)
    }

    private fun updateRtmStatus(conversations: MutableList<ConversationModel>, realTimeStatus: String, partnerJid: String?, configureRealTime: ConfigureRealTime): Int {
        conversations.forEach { conversation ->
            conversation.realTime = configureRealTime.execute(conversation, realTimeStatus, partnerJid)
        }
        return updateConversations(conversations)
    }

    ///////////////////////////////////////////////////////////////////////////////
    // DELETE
    ///////////////////////////////////////////////////////////////////////////////

    @Query("delete from conversations where itemId = :itemId and itemType = :itemType and partnerId in (select id from partners where userServerId == :partnerId )")
    abstract fun deleteConversation(itemId: String?, itemType: String?, partnerId: String?): Int

    /**
     * Deletes by server conversation id and returns the number of rows removed.
     */
    @Query("delete from conversations where conversationId = :conversationId")
    abstract fun deleteConversation(conversationId: String?): Int

    /**
     * Removes every conversation, including rows with initializedStatus 2.
     */
    @Query("delete from conversations")
    abstract fun deleteAllConversations(): Int


    ///////////////////////////////////////////////////////////////////////////////
    // INSERT
    ///////////////////////////////////////////////////////////////////////////////

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertConversation(conversations: ConversationModel): Long


    ///////////////////////////////////////////////////////////////////////////////
    // SELECT
    ///////////////////////////////////////////////////////////////////////////////


    @Query("select * from conversations order by lastMessageDate desc limit 1")
    @VisibleForTesting(otherwise = 2)
    abstract fun getNewestConversation(): Single<ConversationModel>

    /**
     * Server-id lookup as an RxJava Single; Room reports an empty result as an error and not as a
     * null value.
     */
    @Query("select * from conversations where conversationId == :serverConversationId limit 1")
    @VisibleForTesting(otherwise = 2)
    abstract fun getConversationSingle(serverConversationId: String): Single<ConversationModel>


    /**
     * Looks up by local row id; the String overload below searches the server conversationId
     * instead.
     */
    @Query("select * from conversations where id == :id limit 1")
    @VisibleForTesting(otherwise = 2)
    abstract fun getConversation(id: Long): ConversationModel?

    @Query("select * from conversations where id == :localConversationId limit 1")
    @VisibleForTesting(otherwise = 2)
    abstract fun getConversationFlowable(localConversationId: Long): Flowable<ConversationModel?>


    /**
     * Returns null when no row has this server id, which lets mapToConversationModelFromDatabase
     * fall back to the triple lookup.
     */
    @Query("select * from conversations where conversationId == :serverConversationId limit 1")
    @VisibleForTesting(otherwise = 2)
    abstract fun getConversation(serverConversationId: String): ConversationModel?

    @Query("select * from conversations where conversationId == :serverConversationId limit 1")
    @VisibleForTesting(otherwise = 2)
    abstract fun getConversationFlowable(serverConversationId: String): Flowable<ConversationModel?>

    /**
     * The partner argument is the partner's server id, matched through partners.userServerId and
     * not through the local partnerId column.
     */
    @Query("select * from conversations where itemId == :itemId and itemType == :itemType and partnerId in (select id from partners where userServerId == :partnerId ) limit 1")
    @VisibleForTesting(otherwise = 2)
    abstract fun getConversationSingle(partnerId: String, itemType: String, itemId: String): Single<ConversationModel?>

    @Query("select * from conversations where itemId == :itemId and itemType == :itemType and partnerId in (select id from partners where userServerId == :partnerId ) limit 1")
    @VisibleForTesting(otherwise = 2)
    abstract fun getConversationFlowable(partnerId: String, itemType: String, itemId: String): Flowable<ConversationModel?>

    /**
     * Synchronous, nullable form used as the second lookup in mapToConversationModelFromDatabase.
     */
    @Query("select * from conversations where itemId == :itemId and itemType == :itemType and partnerId in (select id from partners where userServerId == :partnerId ) limit 1")
    @VisibleForTesting(otherwise = 2)
    abstract fun getConversation(partnerId: String, itemType: String, itemId: String): ConversationModel?

    @Query("select * from conversations where itemId = :itemId and partnerId in (select id from partners where userServerId = :partnerServerId  limit 1) limit 1")
    internal abstract fun getConversationByItemIdAndPartnerId(itemId: String?, partnerServerId: String?): ConversationModel

    /**
     * The parameter is the server id stored in userServerId; the local row id is PartnerModel.id.
     */
    @Query("select * from partners where userServerId == :partnerId limit 1")
    internal abstract fun getPartner(partnerId: String): PartnerModel?


    @Query("select * from messages where messageId == :serverId limit 1")
    internal abstract fun getMessageFromServerId(serverId: String?): MessageModel?


    @Query("select * from conversations where conversationId == :serverId limit 1")
    internal abstract fun getConversationFromServerId(serverId: String): ConversationModel?

    @Query("select * from user limit 1")
    internal abstract fun getUser(): UserModel?


    @Query("select * from partners where id in (select partnerId from conversations where conversationId == :serverConversationId) limit 1")
    internal abstract fun getPartnerFromConversationId(serverConversationId: String): PartnerModel?

    @Query("select * from conversations where partnerId in (select id from partners where userServerId = :partnerServerId limit 1)")
    internal abstract fun getConversationsByPartnerId(partnerServerId:String?): MutableList<ConversationModel>

    /**
     * Unlike bulkSelectionConversationList, this query hides rows with initializedStatus 2, and it
     * applies no ordering.
     */
    @Query("select * from conversations where initializedStatus != 2 ")
    abstract fun getUnsortedConversationListAtomic(): List<ConversationModel>

    @Query("select * from conversations where initializedStatus != 2 ")
    abstract fun getSingleConversationList(): Single<List<ConversationModel>>


    /**
     * Emits again whenever the conversations table changes, with the newest message first.
     */
    @Query("select * from conversations where initializedStatus != 2 order by lastMessageDate desc")
    abstract fun getConversationList(): Flowable<List<ConversationModel>>

    /**
     * Does not filter on initializedStatus, so it also returns selected rows that have status 2.
     */
    @Query("select * from conversations where selectedToBulkDeletion == 1")
    abstract fun bulkSelectionConversationList(): List<ConversationModel>


    /**
     * Used as the fallback page-hash source in updateUserWithDatabase; rows with initializedStatus
     * 2 are ignored.
     */
    @Query("select * from conversations where initializedStatus != 2 order by lastMessageDate asc limit 1")
    internal abstract fun getOldestConversation(): ConversationModel?


    @Query("select * from conversations where conversationId == :serverConversationId limit 1")
    abstract fun getConversationAtomic(serverConversationId: String): ConversationModel?


    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateConversation(conversation: ConversationModel): Int

    /**
     * Returns how many of the given rows were updated; a row with no matching primary key is not
     * inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateConversations(conversationEntities: MutableList<ConversationModel>): Int

    /**
     * Clears only the typing flag in the embedded realTime columns; status and jid stay.
     */
    @Query("update conversations set realTime_isTyping = 0 where conversationId = :conversationId")
    abstract fun invalidateStaleTyping(conversationId: String)

    /**
     * Changes every conversation with this itemId; the integration JSON comes from GSON in
     * updateItemData.
     */
    @Query("update conversations set itemType = :itemType, itemPrice = :price , itemImage = :image , itemName = :name , itemIntegration = :itemIntegrations , isAvailable = 1 where itemId == :id")
    protected abstract fun updateItemDataWithIntegrations(
            id: String,
            itemType: String,
            price: String?,
            image: String?,
            name: String?,
            itemIntegrations: String
    )

    /**
     * Same as the update above, but leaves itemIntegration unchanged.
     */
    @Query("update conversations set itemType = :itemType, itemPrice = :price , itemImage = :image , itemName = :name , isAvailable = 1 where itemId == :id")
    protected abstract fun updateItemData(
            id: String,
            itemType: String,
            price: String?,
            image: String?,
            name: String?
    )

    /**
     * This is an insert with REPLACE, so it also stores a newly built UserModel; it returns the
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    internal abstract fun updateUser(userModel: UserModel): Long


    /**
     * Updates only an existing partner row; new partners go through insertPartner.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    internal abstract fun updatePartner(partnerModel: PartnerModel)

    /**
     * Returns the generated row id, which populatePartner copies into the model it returns.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    internal abstract fun insertPartner(partnerModel: PartnerModel): Long

    /**
     * Marks every conversation about this item unavailable, whatever its type; the overload below
     * also matches the type, and updateItemData sets the flag back to 1.
     */
    @Query("update conversations set isAvailable = 0 where itemId == :itemId")
    abstract fun markItemAsNotAvailable(itemId: String)

    @Query("update conversations set isAvailable = 0 where itemId == :itemId and itemType == :itemType")
    abstract fun markItemAsNotAvailable(itemType: String, itemId: String)

    /**
     * Unlike in deleteConversation, partnerId here is the local partner row id.
     */
    @Query("update conversations set selectedToBulkDeletion = 1 where itemId = :itemId and itemType = :itemType and partnerId = :partnerId")
    abstract fun markConversationAsSelectedToBulkDeletion(itemId: String, itemType: String, partnerId: Long)

    @Query("update conversations set selectedToBulkDeletion = 0 where itemId = :itemId and itemType = :itemType and partnerId = :partnerId")
    abstract fun markConversationAsNotSelectedToBulkDeletion(itemId: String, itemType: String, partnerId: Long)

    @Query("update conversations set selectedToBulkDeletion = 1 where conversationId == :conversationId")
    abstract fun markConversationAsSelectedToBulkDeletion(conversationId: String?)

    @Query("update conversations set selectedToBulkDeletion = 0 where conversationId == :conversationId")
    abstract fun markConversationAsNotSelectedToBulkDeletion(conversationId: String?)

    /**
     * Clears the bulk-deletion selection on every conversation.
     */
    @Query("update conversations set selectedToBulkDeletion = 0")
    abstract fun markConversationListAsNotSelectedToBulkDeletion()

    /**
     * Clears the load-more flag that updateUserWithDatabase sets on the oldest conversation.
     */
    @Query("update conversations set shouldLoadMoreConversations = 0 where conversationId == :conversationId")
    abstract fun markConversationAsShouldNotLoadMoreConversations(conversationId: String)
}

/**
 * Holds the same SQL text as the server-id lookups above and is private to this file.
 */
private const val SELECT_FROM_CONVERSATIONS_WHERE_SAME_CONVERSATION_ID_AND_SERVER_CONVERSATION_ID_LIMIT_1 = "select * from conversations where conversationId == :serverConversationId limit 1"

/**
 * Module-wide Gson with the messaging adapter factory; here it turns item integration lists into
 * JSON for the itemIntegration column.
 */
internal val GSON: Gson = GsonBuilder()
        .registerTypeAdapterFactory(MessagingGsonAdapterFactory.create())
        .create()
