/*
 * Sets the status of the message with a given row id on a SQLite connection and returns the
 * changed-row count, which is 0 when no message has that id. The status is bound in its
 * statusToString text form, and the statement is closed in finally whether or not the step throws.
 */
package app.attachments2

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import app.entity.MessageStatus

final class MessageStatusUpdateCall(
    private val dataSource: AttachmentRepository,
    private val status: MessageStatus,
    private val messageId: Long,
    private val kind: Int
) : Function1<SQLiteConnection, Any?> {

    override fun invoke(connection: SQLiteConnection): Any? {
        // Both kinds run the same update
        return when (kind) {
            0 -> {
                val statement = connection.prepare(sql = "UPDATE messages SET status = ? WHERE id = ?")
                try {
                    statement.bindText(index = 1, value = AttachmentRepository.statusToString(status))
                    statement.bindLong(index = 2, value = messageId)
                    statement.step()
                    // The count is read right after the single step, before the statement is
                    // closed.
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            else -> {
                val statement = connection.prepare(sql = "UPDATE messages SET status = ? WHERE id = ?")
                try {
                    statement.bindText(index = 1, value = AttachmentRepository.statusToString(status))
                    statement.bindLong(index = 2, value = messageId)
                    statement.step()
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
        }
    }
}
