/*
 * Stores one conversation as a Room row in the "conversations" table, linked by foreign key to a
 * partners row, and serves it both as the domain Conversation and as a list item that a differ can
 * compare. Room builds rows through the no-argument constructor and then fills each var property
 * from its column; two nested objects are flattened into prefixed columns. Hand-written equals,
 * hashCode and toString cover every constructor property. areContentsTheSame compares a smaller
 * set, so two values can differ under equals yet count as unchanged in a list.
 */
package com.oblera.domain.messaging.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.IntegrationContext
import com.oblera.domain.messaging.ui.utils.Diff
import com.oblera.domain.messaging.utils.isNotNull
import java.util.Date

/**
 * The foreign key ties partnerId to PartnerModel's id column, and "partner" indexes that column
 * for lookups by partner. The unique index makes each non-null conversationId appear at most once.
 * SQLite treats NULLs as distinct in unique indexes, so any number of rows may have no server id.
 */
@Entity(
        tableName = "conversations",
        foreignKeys = [ForeignKey(
                entity = PartnerModel::class,
                parentColumns = arrayOf("id"),
                childColumns = arrayOf("partnerId")
        )],
        indices = [Index(name = "partner", value = ["partnerId"]), Index(value = ["conversationId"], unique = true)]
)
data class ConversationModel @Ignore constructor(
        @PrimaryKey(autoGenerate = true)
        override var id: Long = 0L,
        override var partnerId: Long = 0L,
        override var itemId: String,
        override var itemType: String,
        override var itemPrice: String? = null,
        override var itemImage: String? = null,
        override var itemName: String? = null,
        override var integrationContextList: List<IntegrationContext> = listOf(),
        @ColumnInfo(name = "conversationId")
        override var conversationServerId: String? = null,
        @Embedded(prefix = "header_")
        override var header: HeaderEmbeddedModel? = null,
        override var lastMessagePreview: String? = null,
        override var lastMessageDate: Date? = null,
        var pageHash: String? = null,
        override var isAvailable: Boolean = true,
        var lastMessageAttachmentCount: Int = 0,
        override var unreadMessages: Int = 0,
        @Embedded(prefix = "realTime_")
        override var realTime: RealTimeEmbeddedModel? = null,
        var shouldLoadMoreConversations: Boolean = false,
        var selectedToBulkDeletion: Boolean = false,
        @ColumnInfo(name = "itemIntegration")
        override var itemIntegrationList: List<String> = listOf(),
        var initializedStatus: Int = 2
) : Conversation, Diff<ConversationModel> {

    // Convenience constructor for an unsaved conversation: id and partnerId are 0 and everything
    // else takes its default.
    @Ignore
    constructor(itemId: String, itemType: String) : this(0L, itemId = itemId, itemType = itemType)

    // This is the only constructor Room may use; it starts with empty itemId and itemType, which
    // Room then overwrites from the row.
    constructor() : this("", "")

    // Identity is the database key only, so a row keeps its list position while its contents
    // change.
    override fun areItemsTheSame(newItem: ConversationModel): Boolean = id == newItem.id

    // Both sides' isTyping() results are compared, not a stored field. The id check repeats
    // areItemsTheSame, so a content match also implies the same item.
    override fun areContentsTheSame(newItem: ConversationModel): Boolean {
        // Compares a narrower set than equals(): isAvailable, lastMessageAttachmentCount,
        // shouldLoadMoreConversations and selectedToBulkDeletion are left out, so toggling any of
        // them alone does not mark the row as changed to the differ.
        return newItem.isNotNull() && id == newItem.id
                && conversationServerId == newItem.conversationServerId
                && header == newItem.header
                && partnerId == newItem.partnerId
                && itemId == newItem.itemId
                && itemType == newItem.itemType && itemPrice == newItem.itemPrice && itemImage == newItem.itemImage && itemName == newItem.itemName
                && lastMessagePreview == newItem.lastMessagePreview
                && lastMessageDate == newItem.lastMessageDate
                && pageHash == newItem.pageHash
                && isTyping() == newItem.isTyping()
                && unreadMessages == newItem.unreadMessages
                && realTime == newItem.realTime
                && integrationContextList == newItem.integrationContextList
                && itemIntegrationList == newItem.itemIntegrationList
                && initializedStatus == newItem.initializedStatus
    }

    // Written out by hand over every constructor property; a new property must be added here and
    // in hashCode to keep the two consistent.
    override fun equals(other: Any?): Boolean {
        // Same instance: skip the field-by-field walk.
        if (this === other) return true
        // ConversationModel is a final data class, so only another ConversationModel can pass this
        // check, and the smart cast allows the field reads below.
        if (other !is ConversationModel) return false

        // Checks run in declaration order and stop at the first mismatch.
        if (id != other.id) return false
        if (partnerId != other.partnerId) return false
        if (itemId != other.itemId) return false
        if (itemType != other.itemType) return false
        if (itemPrice != other.itemPrice) return false
        if (itemImage != other.itemImage) return false
        if (itemName != other.itemName) return false
        // List equality is element-wise and ordered, so the same contexts in a different order
        // make the values unequal.
        if (integrationContextList != other.integrationContextList) return false
        if (conversationServerId != other.conversationServerId) return false
        // Depends on HeaderEmbeddedModel's own equals, as the realTime check below depends on
        // RealTimeEmbeddedModel's.
        if (header != other.header) return false
        if (lastMessagePreview != other.lastMessagePreview) return false
        // Date equality compares the millisecond timestamps, so two separately created Dates for
        // the same instant are equal.
        if (lastMessageDate != other.lastMessageDate) return false
        if (pageHash != other.pageHash) return false
        if (isAvailable != other.isAvailable) return false
        if (lastMessageAttachmentCount != other.lastMessageAttachmentCount) return false
        if (unreadMessages != other.unreadMessages) return false
        if (realTime != other.realTime) return false
        if (shouldLoadMoreConversations != other.shouldLoadMoreConversations) return false
        if (selectedToBulkDeletion != other.selectedToBulkDeletion) return false
        if (itemIntegrationList != other.itemIntegrationList) return false
        if (initializedStatus != other.initializedStatus) return false

        // Every property matched, including the flags that areContentsTheSame ignores.
        return true
    }

    // Folds each field with the usual 31 multiplier, null mapping to 0 and a Boolean to 1 or 0;
    // for example id 1 and partnerId 2 give 31 * 1 + 2 = 33 before the next field.
    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits together; an id of 1 hashes to 1.
        var result = id.hashCode()
        result = 31 * result + partnerId.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + itemType.hashCode()
        result = 31 * result + (itemPrice?.hashCode() ?: 0)
        result = 31 * result + (itemImage?.hashCode() ?: 0)
        result = 31 * result + (itemName?.hashCode() ?: 0)
        // An ordered hash over the elements, matching the ordered list comparison in equals.
        result = 31 * result + integrationContextList.hashCode()
        result = 31 * result + (conversationServerId?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (lastMessagePreview?.hashCode() ?: 0)
        result = 31 * result + (lastMessageDate?.hashCode() ?: 0)
        result = 31 * result + (pageHash?.hashCode() ?: 0)
        result = 31 * result + (if (isAvailable) 1 else 0)
        // Int fields are added unchanged; overflow in the running sum wraps around silently, which
        // is harmless for a hash.
        result = 31 * result + lastMessageAttachmentCount
        result = 31 * result + unreadMessages
        result = 31 * result + (realTime?.hashCode() ?: 0)
        result = 31 * result + (if (shouldLoadMoreConversations) 1 else 0)
        result = 31 * result + (if (selectedToBulkDeletion) 1 else 0)
        result = 31 * result + itemIntegrationList.hashCode()
        // Uses the same fields as equals, so equal values always give equal hashes.
        result = 31 * result + initializedStatus
        return result
    }

    // Written out by hand like equals, so a new property must also be added to this string to show
    // up in logs.
    override fun toString(): String {
        // Nested objects and lists show through their own toString, and a null prints as "null".
        return "ConversationModel(id=$id, partnerId=$partnerId, itemId=$itemId, itemType=$itemType, itemPrice=$itemPrice, itemImage=$itemImage, itemName=$itemName, integrationContextList=$integrationContextList, conversationServerId=$conversationServerId, header=$header, lastMessagePreview=$lastMessagePreview, lastMessageDate=$lastMessageDate, pageHash=$pageHash, isAvailable=$isAvailable, lastMessageAttachmentCount=$lastMessageAttachmentCount, unreadMessages=$unreadMessages, realTime=$realTime, shouldLoadMoreConversations=$shouldLoadMoreConversations, selectedToBulkDeletion=$selectedToBulkDeletion, itemIntegrationList=$itemIntegrationList, initializedStatus=$initializedStatus)"
    }

}
