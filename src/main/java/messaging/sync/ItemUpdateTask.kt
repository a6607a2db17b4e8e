/*
 * Runs an AttachmentUpdateCall with the given item ids and mode on the messaging database's
 * suggestion message DAO; a non-MessagingDatabase holder throws on the cast.
 */
package messaging.sync

import app.attachments2.AttachmentUpdateCall
import app.navigation2.RoomQueryHelper
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase

class ItemUpdateTask(
    private val databaseHolder: RoomQueryHelper,
    private val itemIds: ArrayList<String>,
    private val mode: Int
) {
    suspend fun run() {
        (databaseHolder.database as MessagingDatabase)
            .getSuggestionMessageDao()
            .let { AttachmentUpdateCall(it, itemIds, mode).execute() }
    }
}
