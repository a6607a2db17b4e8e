/*
 * Picks the text for a chat message notification: a pluralized file count when attachments exist,
 * otherwise the non-empty message converted from HTML, otherwise a default string.
 */
package app.messaging

import android.content.Context
import app.ui.compose15.SubmitBarUtils
import fr.ixvator.libraries.messagingcore.Notification

/**
 * Handles formatting notification text for messages, particularly for file attachments and text messages
 */
class NotificationTextFormatter(private val context: Context, private val username: String) {
    private val defaultText: String =
        context.resources.getString(R.string.chat_you_received_a_message_text)

    /**
     * Matches a newline with an optional br tag right before it, so each line break becomes
     * exactly one br before HTML parsing rather than two.
     */
    private val htmlBreakPattern = Regex("(<br\\s?/?>)?\\n")

    fun formatNotificationText(notification: Notification): String {
        return when {
            // Attachments take priority, so a message with files shows only the count, for example
            // for 2 files.
            notification.numberOfAttachments > 0 -> {
                context.resources.getQuantityString(
                    R.plurals.message_notification_files_received,
                    notification.numberOfAttachments, notification.numberOfAttachments
                )
            }
            notification.message != null && notification.message!!.length > 0 -> {
                SubmitBarUtils.fromHtml(
                    this.htmlBreakPattern.replace(notification.message!!, "<br>")
                ).toString()
            }
            else -> defaultText
        }
    }
}
