/*
 * Defines the read-only view of a chat message that is passed around as a Parcelable, with one
 * mutable integer status. Every direction and state check is a computed getter over isDirectionIn
 * and status, so only status and its setters change them.
 */
package com.oblera.domain.messaging.model.message

import android.os.Parcelable
import com.oblera.domain.messaging.utils.isNotEmpty
import java.util.Date

interface Message : Parcelable {

    val id: Long

    val messageServerId: String?

    val clientId: String?

    val conversation: Long

    val type: String

    val text: String

    val typeAttributes: Map<String, String>?

    var status: Int

    val sendDate: Date

    val isDirectionIn: Boolean

    val isFirst: Boolean

    val isSameTimeline: Boolean

    val isSameGroup: Boolean

    val isDirectionOut: Boolean
        get() = !isDirectionIn

    /**
     * Status codes used by these getters: 3 read, 4 marking read, 1 sending, 5 created, -1 failed.
     * A read message (3) also counts as in server, since isInServer accepts 2 or 3.
     */
    val isRead: Boolean
        get() = status == 3

    val isMarkingRead: Boolean
        get() = status == 4

    val isNonMarkingRead: Boolean
        get() = !isMarkingRead

    val isReadOrMarkingRead: Boolean
        get() = isRead || isMarkingRead

    val isNonRead: Boolean
        get() = !isRead

    val isNonReadAndNonMarkingRead: Boolean
        get() = isNonRead && isNonMarkingRead

    val isSending: Boolean
        get() = status == 1

    val isCreated: Boolean
        get() = status == 5

    val isCreatedOrSending: Boolean
        get() = isSending || isCreated

    val isNonSending: Boolean
        get() = !isSending

    val isInServer: Boolean
        get() = status == 2 || status == 3

    val isStatusFailed: Boolean
        get() = status == -1

    val isNonStatusFailed: Boolean
        get() = !isStatusFailed

    val loadPrevious: Boolean

    /**
     * Zero or negative ids count as absent, so an id of 0 gives false.
     */
    fun hasId(): Boolean {
        return id > 0
    }

    fun hasServerId(): Boolean {
        return messageServerId.isNotEmpty()
    }

    fun setStatusSending() {
        status = 1
    }

    fun setStatusCreated() {
        status = 5
    }

    /**
     * Any implementing class that does not override this reports no attachment.
     */
    fun hasAttachment(): Boolean {
        return false
    }
}
