/*
 * Models a notification to display whose one var is its read flag. That flag is private, exposed
 * read-only through isRead, and changed only by markAsRead. Equality, hashing and toString are
 * written out by hand over all thirteen constructor properties, including read. Two instances
 * therefore compare equal only when every field matches, read state included.
 */
package app.notifications2

import app.ui.compose15.PurchaseOrderUtils
import java.time.ZonedDateTime

/**
 * [Notification2] represents a notification object to display
 */
internal class Notification2(
    val id: String,
    val title: String?,
    val content: String,
    val type: PurchaseOrderUtils,
    private var read: Boolean,
    val image: String?,
    val deeplink: String?,
    val landingMessage: Boolean,
    val expired: Boolean,
    val sender: String?,
    val isSponsored: Boolean,
    val sendDate: ZonedDateTime,
    val campaignLabel: String?
) {

    val isRead: Boolean
        get() = read

    /**
     * One-way switch: nothing in this class sets read back to false, and calling it on an already
     * read notification leaves the state as it is.
     */
    fun markAsRead() {
        read = true
    }

    override fun toString(): String =
        "Notification(id=$id, title=$title, content=$content, type=$type, read=$read, image=$image, deeplink=$deeplink, landingMessage=$landingMessage, expired=$expired, sender=$sender, isSponsored=$isSponsored, sendDate=$sendDate, campaignLabel=$campaignLabel)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notification2) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (type != other.type) return false
        // Read state takes part in equality, so a notification compares unequal to an otherwise
        // identical instance from before markAsRead.
        if (read != other.read) return false
        if (image != other.image) return false
        if (deeplink != other.deeplink) return false
        if (landingMessage != other.landingMessage) return false
        if (expired != other.expired) return false
        if (sender != other.sender) return false
        if (isSponsored != other.isSponsored) return false
        if (sendDate != other.sendDate) return false
        if (campaignLabel != other.campaignLabel) return false

        return true
    }

    /**
     * Uses the 31-multiplier scheme in the same field order as equals, with 0 for each null
     * nullable field; because read is included, the hash changes after markAsRead.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + read.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + landingMessage.hashCode()
        result = 31 * result + expired.hashCode()
        result = 31 * result + (sender?.hashCode() ?: 0)
        result = 31 * result + isSponsored.hashCode()
        result = 31 * result + sendDate.hashCode()
        result = 31 * result + (campaignLabel?.hashCode() ?: 0)
        return result
    }
}
