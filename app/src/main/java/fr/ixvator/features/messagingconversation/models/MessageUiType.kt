package fr.ixvator.features.messagingconversation.models

import android.os.Parcelable
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import kotlinx.parcelize.Parcelize

/**
 * A conversation message as the list shows it: its ids, its content, and the day header drawn
 * above it (null when it shares its day with the next message).
 */
@Parcelize
data class MessageUiModel(
    val id: MessageUiId,
    val type: MessageUiType,
    val dateHeader: String?
) : Parcelable

@Parcelize
data class MessageUiId(
    val id: Long,
    val serverId: String?
) : Parcelable

/**
 * The content of a message, one form for each core message type, with its time already formatted.
 */
sealed class MessageUiType : Parcelable {

    abstract val text: String
    abstract val direction: Direction
    abstract val messageFormattedDateString: String

    enum class Direction {
        IN,
        OUT
    }

    enum class Status {
        CREATED,
        COMPLETED,
        READ,
        FAILED,
        IDLE
    }

    @Parcelize
    data class Text(
        val id: Long?,
        override val text: String,
        override val direction: Direction,
        override val messageFormattedDateString: String,
        val status: Status,
        val attachments: List<Attachment>?,
        val renderLinks: Boolean
    ) : MessageUiType()

    @Parcelize
    data class System(
        override val text: String,
        override val direction: Direction,
        override val messageFormattedDateString: String,
        val header: String?,
        val subText: String?,
        val link: String?,
        val linkLabel: String?,
        val style: Style,
        val image: String?,
        val subType: String?
    ) : MessageUiType() {
        enum class Style {
            PRIMARY,
            SECONDARY,
            TERTIARY
        }
    }

    @Parcelize
    data class Integration(
        override val text: String,
        override val direction: Direction,
        override val messageFormattedDateString: String,
        val image: String?,
        val subText: String?,
        val header: String?,
        val link: String?,
        val linkLabel: String?
    ) : MessageUiType()
}
