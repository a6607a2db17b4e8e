/*
 * Models a chat message as one of three kinds that all share text, direction, timestamp and
 * status. Text holds a nullable id and optional attachments, while System and Integration add
 * header, sub-text, link and image fields.
 */
package fr.ixvator.libraries.messagingcore

import java.time.ZonedDateTime

sealed class MessageType {

    enum class Direction {
        IN,
        OUT
    }

    enum class Status {
        FAILED,
        CREATED,
        COMPLETED,
        READ
    }

    /**
     * Each of the three subclasses overrides these four properties, so callers can read them
     * without checking the subtype.
     */
    abstract val text: String
    abstract val direction: Direction
    abstract val date: ZonedDateTime
    abstract val status: Status

    /**
     * Only Text gives date a default, the moment the object is built; id may be null.
     */
    data class Text(
        val id: Long?,
        override val text: String,
        override val direction: Direction,
        override val date: ZonedDateTime = ZonedDateTime.now(),
        override val status: Status,
        val attachments: List<MessageAttachment>? = null
    ) : MessageType()

    data class System(
        override val text: String,
        override val direction: Direction,
        override val date: ZonedDateTime,
        override val status: Status,
        val header: String?,
        val subText: String?,
        val link: String?,
        val linkLabel: String?,
        val style: Style,
        val image: String?,
        val subType: String?
    ) : MessageType() {
        /**
         * Only System messages carry a Style; Integration has none.
         */
        enum class Style {
            PRIMARY, SECONDARY, TERTIARY
        }
    }

    data class Integration(
        override val text: String,
        override val direction: Direction,
        override val date: ZonedDateTime,
        override val status: Status,
        val header: String?,
        val subText: String?,
        val link: String?,
        val linkLabel: String?,
        val image: String?
    ) : MessageType()
}
