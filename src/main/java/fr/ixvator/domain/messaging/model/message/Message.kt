package fr.ixvator.domain.messaging.model.message

import android.os.Parcelable
import fr.ixvator.domain.messaging.utils.isNotEmpty
import java.util.Date

/**
 * Shared contract for chat messages; implementations define direction and clustering, while status
 * checks below are derived from the mutable status.
 */
interface Message : Parcelable {

    /** Message ID. */
    val id: Long

    /** Message server id. */
    val messageServerId: String?

    /** Client ID. */
    val clientId: String?

    /** Conversation to which message belongs. */
    val conversation: Long

    /** Date at which message was send. */
    val sendDate: Date

    /** Text of message. */
    val text: String

    /** Type of message. */
    val type: String

    /** Attributes associated with message type. */
    val typeAttributes: Map<String, String>?

    /**
     * Tells if this message requires to load more messages when received.
     */
    val loadPrevious: Boolean

    /**
     * Holds one of the MessageStatus constants; it is mutable so the send and read flow can update
     * it in place.
     */
    @MessageStatus
    var status: Int

    // ===============================================================================================================
    // Computed values
    // ===============================================================================================================

    fun hasId() = id > 0L

    /**
     * Uses the project isNotEmpty extension on a nullable string, so a null server id counts as
     * absent.
     */
    fun hasServerId() = messageServerId.isNotEmpty()

    /**
     * Defaults to false; implementations that carry attachments override it.
     */
    fun hasAttachment() = false

    /**
     * Direction is binary: anything not incoming is treated as outgoing.
     */
    fun isDirectionOut() = isDirectionIn().not()

    /**
     * Only READ and COMPLETED count as stored on the server; SENDING_MARK_READ does not, even
     * though the message was already sent.
     */
    fun isInServer() = status == MESSAGE_STATUS_READ || status == MESSAGE_STATUS_COMPLETED

    fun isRead() = status == MESSAGE_STATUS_READ

    fun isMarkingRead() = status == MESSAGE_STATUS_SENDING_MARK_READ

    fun isStatusFailed() = status == MESSAGE_STATUS_FAILED

    fun isSending() = status == MESSAGE_STATUS_SENDING

    fun isNonSending() = !isSending()

    fun isCreated() = status == MESSAGE_STATUS_CREATED

    fun isCreatedOrSending() = isSending() || isCreated()

    fun isNonStatusFailed() = !isStatusFailed()

    fun isNonMarkingRead() = !isMarkingRead()

    fun isNonRead() = !isRead()

    fun isNonReadAndNonMarkingRead() = isNonRead() && isNonMarkingRead()

    fun isReadOrMarkingRead() = isRead() || isMarkingRead()

    /**
     * Checks in what direction was message send.
     *
     * @return true if that message is incoming to the current user,
     * false otherwise
     */
    fun isDirectionIn(): Boolean

    /**
     * Overwrites any previous status, including FAILED, so a retry goes back through the sending
     * state.
     */
    fun setStatusSending() {
        this.apply { status = MESSAGE_STATUS_SENDING }
    }

    fun setStatusCreated() {
        this.apply { status = MESSAGE_STATUS_CREATED }
    }

    // ===============================================================================================================
    // Clustering
    // ===============================================================================================================

    /**
     * A group gather messages send by the same user on the same day.
     *
     * @return true if currently model belongs to same group as next model
     */
    fun isSameGroup(): Boolean

    /**
     * A timeline gather messages send by the same user on same during the day over a period.
     */
    fun isSameTimeline(): Boolean

    /**
     * @return true if this message is first message of first group the timeline.
     */
    fun isFirst(): Boolean
}
