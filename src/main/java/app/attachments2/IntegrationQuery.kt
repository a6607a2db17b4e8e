/*
 * A function object, invoked with an SQLiteConnection, that answers one of two queries about a
 * conversation id and a name, chosen by queryType. Type 0 checks whether conversation_integrations
 * has a row with that conversationId and integrationName, and returns a Boolean. Every other type
 * reads the integrations row with that conversationId and name, and returns an IntegrationEntity.
 * Each branch prepares its own statement and closes it in finally, including when reading throws.
 */
package app.attachments2

import adview.transports.ChannelFactory
import androidx.sqlite.SQLiteConnection
import app.entity.IntegrationEntity

class IntegrationQuery(
    val queryType: Int,
    val name: String,
    val conversationId: Long,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (queryType) {
            0 -> {
                val sql = "SELECT EXISTS(SELECT * FROM conversation_integrations WHERE conversationId = ? AND integrationName = ?)"
                // The argument is cast directly, so invoking with anything but an SQLiteConnection
                // throws ClassCastException.
                val sqLiteConnection = p1 as SQLiteConnection
                val sqLiteStatement = sqLiteConnection.prepare(sql)
                try {
                    // Parameter 1 is conversationId and parameter 2 is name, matching the order of
                    // the ? marks in the SQL.
                    sqLiteStatement.bindLong(
                        index = 1,
                        value = conversationId,
                    )
                    sqLiteStatement.bindText(
                        index = 2,
                        value = name,
                    )
                    // EXISTS yields one row holding 0 or 1, and 1 gives true. If step yields no
                    // row, the result is false.
                    return if (sqLiteStatement.step()) {
                        sqLiteStatement.getLong(index = 0).toInt() != 0
                    } else {
                        false
                    }
                } finally {
                    sqLiteStatement.close()
                }
            }
            else -> {
                val _sql = "SELECT * FROM integrations WHERE conversationId = ? AND name = ?"
                val sqLiteConnection = p1 as SQLiteConnection
                val _stmt = sqLiteConnection.prepare(_sql)
                try {
                    _stmt.bindLong(
                        index = 1,
                        value = conversationId,
                    )
                    _stmt.bindText(
                        index = 2,
                        value = name,
                    )
                    // SELECT * gives no fixed column order, so each index is looked up by name,
                    // and a missing column throws.
                    val _columnIndexOfId = ChannelFactory.getColumnIndexOrThrow(
                        statement = _stmt,
                        name = "id",
                    )
                    val _columnIndexOfConversationId = ChannelFactory.getColumnIndexOrThrow(
                        statement = _stmt,
                        name = "conversationId",
                    )
                    val _columnIndexOfName = ChannelFactory.getColumnIndexOrThrow(
                        statement = _stmt,
                        name = "name",
                    )
                    val _columnIndexOfCompleted = ChannelFactory.getColumnIndexOrThrow(
                        statement = _stmt,
                        name = "completed",
                    )
                    val _result: IntegrationEntity
                    // Only the first matching row is read, and any further rows are ignored.
                    if (_stmt.step()) {
                        val _tmpId: Long
                        val _tmpConversationId: Long
                        val _tmpName: String
                        val _tmpCompleted: Boolean
                        _tmpId = _stmt.getLong(index = _columnIndexOfId)
                        _tmpConversationId = _stmt.getLong(index = _columnIndexOfConversationId)
                        _tmpName = _stmt.getText(index = _columnIndexOfName)
                        _tmpCompleted = _stmt.getLong(index = _columnIndexOfCompleted).toInt() != 0
                        _result =
                            IntegrationEntity(
                                id = _tmpId,
                                conversationId = _tmpConversationId,
                                name = _tmpName,
                                completed = _tmpCompleted,
                            )
                    } else {
                        // When no row matches, this throws IllegalStateException instead of
                        // returning null, so callers must expect the row to exist.
                        error(
                            "The query result was empty, but expected a single row " +
                                "to return a NON-NULL object of type " +
                                "<fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationEntity>.",
                        )
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
