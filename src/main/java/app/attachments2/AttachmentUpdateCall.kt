/*
 * Writes a batch of attachments on one SQLite connection: kind 0 passes the list to queryHandler's
 * insert, while any other kind updates each row with one reused prepared statement and returns the
 * summed changed-row count.
 */
package app.attachments2

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

final class AttachmentUpdateCall(
    private val dataSource: AttachmentRepository,
    private val attachments: ArrayList<AttachmentEntity?>,
    private val kind: Int
) : Function1<SQLiteConnection, Any?> {

    override fun invoke(connection: SQLiteConnection): Any? {
        val lmbda = when (kind) {
            0 -> dataSource.queryHandler.insert(connection, attachments)
            else -> {
                val readHandler = dataSource.readHandler
                // Id is both set and used as the WHERE key, so bind must fill all six placeholders
                // in this order.
                val sql = "UPDATE OR REPLACE `attachments` SET `id` = ?,`messageId` = ?,`remotePath` = ?,`contentType` = ?,`localPath` = ? WHERE `id` = ?"
                connection.prepare(sql).use { statement ->
                    var rowCount = 0
                    
                    // Iterate through the list of entities
                    for (value in attachments) {
                        if (value != null) {  // null entries are skipped
                            // Bind data to the statement
                            readHandler.bind(statement, value)
                            statement.step()
                            // Reset lets the statement run again for the next entity; an empty or
                            // all-null list yields 0.
                            statement.reset()
                            rowCount += getTotalChangedRows(connection)
                        }
                    }
                    rowCount
                }
            }
        }
        return lmbda
    }
}
