package app.attachments2

import androidx.sqlite.SQLiteConnection
import app.entity.MessageEntity

/**
 * Kind 0 inserts and returns the new row id, any other kind updates the existing row.
 */
final class MessageWriteCall(
    private val dataSource: AttachmentRepository,
    private val message: MessageEntity,
    private val kind: Int
) : Function1<SQLiteConnection, Any?> {

    override fun invoke(connection: SQLiteConnection): Any? {
        // kind 0 inserts the message and returns its row id, any other kind updates it
        return when (kind) {
            0 -> dataSource.messageInsertAdapter.insertAndReturnId(connection, message)
            else -> dataSource.messageUpdateAdapter.handle(connection, message)
        }
    }
}
