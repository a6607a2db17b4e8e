package app.attachments2

import androidx.sqlite.SQLiteConnection
import app.entity.IntegrationEntity

/**
 * Runs one write against an open connection; kind picks insert or update of the same entity.
 */
final class IntegrationFetchCall(
    private val dataSource: IntegrationRepository,
    private val entity: IntegrationEntity,
    private val kind: Int
) : Function1<SQLiteConnection, Any?> {

    override fun invoke(connection: SQLiteConnection): Any? {
        // kind 0 inserts the integration and returns its row id, any other kind updates it
        return when (kind) {
            // The row id comes back boxed, and callers convert it through Number.
            0 -> dataSource.integrationCache.insertAndReturnId(connection, entity)
            else -> dataSource.integrationUpdateAdapter.handle(connection, entity)
        }
    }
}
