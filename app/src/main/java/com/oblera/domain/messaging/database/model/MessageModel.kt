/*
 * Describes one stored row of the messages table, linked to a conversation row through its
 * conversation column, that also serves as a list item for diffing. Item identity rests only on
 * the local id, through equals and hashCode, while content comparison checks nearly every stored
 * field. The grouping flags are not stored and are set in memory by setTimeAndGroupInfo.
 */
package com.oblera.domain.messaging.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.utils.Diff
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * The unique index on messageId makes the database reject a second row with the same non-null
 * server id, but SQLite still lets several rows keep a null server id.
 */
@Entity(
    tableName = "messages",
    foreignKeys = [
        ForeignKey(
            entity = ConversationModel::class,
            parentColumns = ["id"],
            childColumns = ["conversation"]
        )
    ],
    indices = [
        Index("conversation"),
        Index(
            value = ["messageId"],
            unique = true
        )
    ]
)
@Parcelize
data class MessageModel(
    @ColumnInfo(name = "messageId")
    override var messageServerId: String? = null,
    override var text: String = "",
    override var isDirectionIn: Boolean = false,
    override var type: String = "TEXT",
    override var typeAttributes: Map<String, String>? = null,
    @ColumnInfo(name = "message_status")
    override var status: Int = 0,
    override var sendDate: Date = Date(),
    var timestampFromMessageServerId: Long = 0,
    override var conversation: Long = 0L,
    override var isFirst: Boolean = false,
    @Embedded
    override var attachment: AttachmentEmbeddedModel? = null,
    @ColumnInfo(name = "message_update_at")
    var updateAt: Date = Date(),
    @Ignore
    override var isSameGroup: Boolean = false,
    @Ignore
    override var isSameTimeline: Boolean = false,
    override var clientId: String? = null,
    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0L,
    override var loadPrevious: Boolean = false
) : MessageWithAttachment, Diff<MessageModel> {

    /**
     * Overwrites whatever status was there before, without checking it first.
     */
    fun updateStatusReadOrComplete(isRead: Boolean) {
        // 3 = read, 2 = complete
        status = if (isRead) 3 else 2
    }

    /**
     * Delegates to equals, so two models count as the same item exactly when their ids match, even
     * if every other field differs.
     */
    override fun areItemsTheSame(newItem: MessageModel?): Boolean {
        return this.equals(newItem)
    }

    /**
     * A null argument gives false, because the run block then yields null. A status difference is
     * ignored when both sides report isCreatedOrSending, and updateAt and the two grouping flags
     * are never compared.
     */
    override fun areContentsTheSame(messageModel: MessageModel?): Boolean {
        return messageModel?.run {
            id == this@MessageModel.id &&
                    messageServerId == this@MessageModel.messageServerId &&
                    timestampFromMessageServerId == this@MessageModel.timestampFromMessageServerId &&
                    conversation == this@MessageModel.conversation &&
                    this@MessageModel.attachment == messageModel.attachment &&
                    ((this@MessageModel.isCreatedOrSending && messageModel.isCreatedOrSending) ||
                            this@MessageModel.status == messageModel.status) &&
                    this@MessageModel.sendDate == messageModel.sendDate &&
                    this@MessageModel.text == messageModel.text &&
                    this@MessageModel.type == messageModel.type &&
                    this@MessageModel.typeAttributes == messageModel.typeAttributes &&
                    this@MessageModel.isDirectionIn == messageModel.isDirectionIn &&
                    this@MessageModel.isFirst == messageModel.isFirst &&
                    this@MessageModel.clientId == messageModel.clientId &&
                    this@MessageModel.loadPrevious == messageModel.loadPrevious
        } == true
    }

    fun setTimeAndGroupInfo(isSameGroup: Boolean, isSameTimeline: Boolean) {
        this.isSameGroup = isSameGroup
        this.isSameTimeline = isSameTimeline
    }

    /**
     * Folds the 64-bit id into an int by xoring its high and low halves, which stays consistent
     * with equals on id; for example, id 4294967297 gives 1 xor 1 = 0.
     */
    override fun hashCode(): Int {
        return (id xor (id ushr 32)).toInt()
    }

    /**
     * Models that were never saved all keep the default id of 0 and so compare equal to each
     * other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is MessageModel) {
            this.id == other.id
        } else false
    }
}
