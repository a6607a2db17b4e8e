/*
 * Sets a status on suggestion messages for a given timestamp by running a MessageStatusUpdateCall
 * on the messaging database's suggestion message DAO; the mode chooses the status.
 */
package messaging.sync

import app.attachments2.MessageStatusUpdateCall
import app.entity.MessageStatus
import app.navigation2.RoomQueryHelper
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase

class ItemStatusTask(
    private val databaseHolder: RoomQueryHelper,
    private val timestamp: Long,
    private val mode: Int
) {
    suspend fun run() {
        (databaseHolder.database as MessagingDatabase)
            .getSuggestionMessageDao()
            .let {
                // mode 0 marks the messages as failed, any other mode as created
                when (mode) {
                    // FAILED goes with a last argument of 1 and CREATED with 0; for example, mode
                    // 3 takes the else branch and gives CREATED with 0.
                    0 -> { MessageStatusUpdateCall(it, MessageStatus.FAILED, timestamp, 1).execute() }
                    else -> { MessageStatusUpdateCall(it, MessageStatus.CREATED, timestamp, 0).execute() }
                }
            }
    }
}
