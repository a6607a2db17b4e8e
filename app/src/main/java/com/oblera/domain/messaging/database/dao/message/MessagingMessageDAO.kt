/*
 * Room data access for the messages table. Single rows are looked up by local row id, client id or
 * server messageId. Conversation-scoped queries splice in a subquery that finds the conversation
 * row either by its server conversationId or by item type, item id and the partner's userServerId.
 * Reads come in blocking, Single and Flowable forms, and writes return the number of rows or the
 * new row id.
 */
package com.oblera.domain.messaging.database.dao.message

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.oblera.domain.messaging.database.model.MessageModel

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class MessagingMessageDAO {

    /**
     * With limit 1, only one row comes back even if several messages share this clientId.
     */
    @Query("select * from messages where clientId == :clientId limit 1")
    abstract fun getMessageFromClientId(clientId: String): MessageModel

    @Query("select * from messages where messageId == :serverId limit 1")
    abstract fun getMessageFromServerId(serverId: String): MessageModel

    @Query("select * from messages where messageId == :serverId limit 1")
    abstract fun getMessageFromServerIdSingle(serverId: String): Single<MessageModel>

    /**
     * Descending order with limit 1 gives the largest timestampFromMessageServerId in the
     * conversation, which is the newest message's timestamp.
     */
    @Query("select timestampFromMessageServerId from messages where conversation == :conversationId order by timestampFromMessageServerId desc limit 1")
    abstract fun getLastMessageDateFromConversationId(conversationId: Long): Long

    @Query("select * from messages where id == :id limit 1")
    abstract fun getMessageAtomic(id: Long): MessageModel

    @Query("select * from messages where id == :id limit 1")
    abstract fun getMessage(id: Long): Single<MessageModel>

    @Query("select * from messages where conversation == :conversationId order by timestampFromMessageServerId desc")
    abstract fun getMessagesFromConversationId(conversationId: Long): List<MessageModel>

    /**
     * The spliced subquery names :conversationServerId, so this method's parameter must keep
     * exactly that name for Room to bind it.
     */
    @Query("select * from messages where conversation in $SELECT_FROM_CONVERSATION_ID order by timestampFromMessageServerId desc")
    abstract fun getMessagesFromConversationServerId(conversationServerId: String): List<MessageModel>

    /**
     * The Flowable emits the whole list again whenever Room sees the observed tables change,
     * newest first.
     */
    @Query("select * from messages where conversation in $SELECT_FROM_CONVERSATION_INFO order by timestampFromMessageServerId desc")
    abstract fun getMessagesFromConversationInfoFlowable(itemType: String, itemId: String, partnerId: String): Flowable<List<MessageModel>>

    @Query("select * from messages where conversation in $SELECT_FROM_CONVERSATION_ID order by timestampFromMessageServerId desc")
    abstract fun getMessagesFromConversationIdFlowable(conversationServerId: String): Flowable<List<MessageModel>>

    /**
     * The subquery constant ends with a space, so "${...}and" still yields "... ) and messageId is
     * not null". Rows without a server messageId are skipped when picking the newest.
     */
    @Query("select * from messages where conversation in ${SELECT_FROM_CONVERSATION_ID}and messageId is not null order by timestampFromMessageServerId desc limit 1")
    abstract fun getNewestMessageWithServerIdFromConversationServerId(conversationServerId: String): MessageModel

    @Query("select * from messages where conversation in $SELECT_FROM_CONVERSATION_INFO and messageId is not null order by timestampFromMessageServerId desc limit 1")
    abstract fun getNewestMessageWithServerIdFromConversationInfo(itemType: String, itemId: String, partnerId: String): MessageModel

    /**
     * Ascending order returns the oldest matching message first. Passing statuses such as [1, 2]
     * matches rows whose message_status is either value.
     */
    @Query("select * from messages where conversation in $SELECT_FROM_CONVERSATION_INFO and message_status in(:messageStatus) order by timestampFromMessageServerId")
    abstract fun getIdleMessages(itemType: String, itemId: String, partnerId: String, messageStatus: IntArray): Single<List<MessageModel>>

    @Query("select * from messages where conversation in $SELECT_FROM_CONVERSATION_ID and message_status in(:messageStatus) order by timestampFromMessageServerId")
    abstract fun getIdleMessages(conversationServerId: String, messageStatus: IntArray): Single<List<MessageModel>>

    /**
     * Matches conversations by their server conversationId and returns the number of message rows
     * deleted.
     */
    @Query("delete from messages where conversation in (select id from conversations where conversationId = :conversationId)")
    abstract fun deleteMessages(conversationId: String): Int

    /**
     * The partnerId argument is compared with partners.userServerId. The conversations.partnerId
     * column is matched against the partner's local id from that inner select.
     */
    @Query("delete from messages where conversation in (select id from conversations where itemId = :itemId and itemType = :itemType and partnerId in (select id from partners where userServerId == :partnerId )) ")
    abstract fun deleteMessages(itemId: String, itemType: String, partnerId: String): Int

    @Query("delete from messages where id = :messageId")
    abstract fun deleteMessage(messageId: Long): Int

    @Query("delete from messages")
    abstract fun deleteAllMessages(): Int

    /**
     * With REPLACE, a row that conflicts on a unique key is removed and this one inserted, and the
     * returned value is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMessage(message: MessageModel): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateMessage(messageModel: MessageModel): Int

    @Query("update messages set message_status = :status where id == :id")
    abstract fun updateMessageStatus(id: Long, status: Int): Int


    @Query("update messages set message_status = :status where messageId == :messageServerId")
    abstract fun updateMessageStatus(messageServerId: String, status: Int): Int


    @Query("update messages set attachment_status = :status where id == :id")
    abstract fun updateAttachmentStatus(id: Long, status: Int): Int

    @Query("update messages set attachment_status = :status where messageId == :messageServerId")
    abstract fun updateAttachmentStatus(messageServerId: String, status: Int): Int

    /**
     * Compare-and-set over the whole table: every row whose attachment_status equals currentStatus
     * moves to nextStatus, and the count of changed rows is returned.
     */
    @Query("update messages set attachment_status = :nextStatus where attachment_status = :currentStatus")
    abstract fun markAttachmentStatusAsIf(nextStatus: Int, currentStatus: Int): Int

    /**
     * A result of 0 means either no row has this id or its attachment status was not
     * currentStatus.
     */
    @Query("update messages set attachment_status = :nextStatus where id == :id and attachment_status = :currentStatus")
    abstract fun markAttachmentStatusAsIf(id: Long, nextStatus: Int, currentStatus: Int): Int

    companion object {
        /**
         * Same text as the query on getMessageFromClientId, exposed for use outside this class.
         */
        const val SELECT_FROM_MESSAGES_WHERE_CLIENT_MESSAGE_ID_LIMIT_1 = "select * from messages where clientId == :clientId limit 1"
        const val SELECT_FROM_MESSAGES_WHERE_MESSAGE_ID_SERVER_ID_LIMIT_1 = "select * from messages where messageId == :serverId limit 1"
        
        /**
         * The leading and trailing spaces keep the SQL valid when this text is concatenated
         * between other clauses.
         */
        private const val SELECT_FROM_CONVERSATION_ID = " (select id from conversations where conversationId == :conversationServerId) "
        private const val SELECT_FROM_CONVERSATION_INFO = " (select id from conversations where itemType == :itemType and itemId == :itemId and partnerId in (select id from partners where userServerId = :partnerId)) "
        private const val SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN = "select * from messages where conversation in "
    }
}
