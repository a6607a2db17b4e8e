/*
 * Stores messages with their attachments in a Room database and reads attachments back by message
 * id. processAttachments drives the write path: for each message, syncAttachment tries an insert
 * and, when that reports -1, finds the stored row by server id or by id and rewrites it;
 * replaceAttachments then stores the message's attachments under the resulting row id. All
 * database work goes through RoomQueryHelper with small query objects that receive this
 * repository. loadAttachmentsByMessageIds is the read path and fills caller-supplied lists. The
 * companion converts MessageStatus to and from its text name.
 */
package app.attachments2

import adview.transports.ChannelFactory
import androidx.room.RoomDatabase
import app.adoption.bridge.EntityInsertAdapter
import app.areacode.SwitchDispatcher
import app.jalnodor.ClickableModifiers
import app.collections.MutableKeyMap
import app.entity.MessageEntity
import app.entity.MessageStatus
import app.form.fields.MessagingQuery
import app.navigation2.RoomQueryHelper
import app.settings.MessagingQueryDispatcher
import app.sqlite.SqlConnection
import app.ui.support.ChunkedQuery
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity

class AttachmentRepository(
    private val database: RoomDatabase,
) {
    private val transactionHandler = EntityInsertAdapter(11, this)
    private val queryHandler = EntityInsertAdapter(12)
    private val writeHandler = AttachmentBinder(2, this)
    private val readHandler = AttachmentBinder(3)

    /**
     * Inserts the entity of [message]; when the insert is ignored, updates the stored
     * message found by its server id, or else by its id.
     *
     * @return The row id, or null when no stored message matches.
     */
    suspend fun syncAttachment(message: MessageWithAttachments): Long? {
        val envelope = message.detail
        val incomingId = RoomQueryHelper.executeQuery(
            database, Message0Calc(this, envelope, 0), false, true,
        ) as Long
        // Any other result is the new row id and is returned as is; -1 falls through to the update
        // path.
        if (incomingId != -1L) return incomingId

        val serverId = envelope.serverId
        var lookup: MessageEntity? = null
        // The server id lookup comes first; when serverId is null or matches no row, the local id
        // is tried as a fallback.
        if (serverId != null) {
            lookup = RoomQueryHelper.executeQuery(
                database, MessagingQuery(24, this, serverId), true, false,
            ) as MessageEntity?
        }
        if (lookup == null) {
            lookup = RoomQueryHelper.executeQuery(
                database, MessagingQueryDispatcher(envelope.id, this), true, false,
            ) as MessageEntity?
            if (lookup == null) return null
        }

        val id = lookup.id
        // The stored row's id is kept, and every other field comes from the incoming envelope, so
        // the update overwrites the stored values.
        val synced = MessageEntity(
            id, envelope.serverId, envelope.conversationId, envelope.date,
            envelope.text, envelope.isDirectionIn, envelope.type, envelope.image,
            envelope.style, envelope.link, envelope.linkLabel, envelope.subText,
            envelope.header, envelope.subType, envelope.templateId, envelope.status,
        )
        // The update's result is not checked; the stored id is returned either way.
        RoomQueryHelper.executeQuery(database, Message0Calc(this, synced, 1), false, true)
        return id
    }

    /**
     * Stores copies of [attachments] under [messageId] when no attachments are
     * stored for that message yet.
     */
    suspend fun replaceAttachments(messageId: Long, attachments: List<AttachmentEntity>) {
        val existing = RoomQueryHelper.executeQuery(
            database, MessagingQueryDispatcher(messageId, 19), true, false,
        ) as List<*>
        // Attachments are written only when none are stored for the message, so a repeated sync
        // adds no duplicates and leaves an existing set unchanged even if the incoming list
        // differs.
        if (existing.isEmpty()) {
            // Each copy is pointed at messageId so the stored rows reference the persisted
            // message, whatever messageId the incoming entities held.
            val incoming = attachments.map { it.copy(messageId = messageId) }
            RoomQueryHelper.executeQuery(
                database, AttachmentUpdateCall(this, incoming, 0), false, true,
            )
        }
    }

    /**
     * Inserts or updates a batch of messages, storing the attachments of each
     * persisted message under its row id.
     */
    suspend fun processAttachments(messages: ArrayList<MessageWithAttachments>): List<Long?> {
        // Holds one entry per input message, in input order, with null where syncAttachment found
        // no row to update.
        val messageIds = ArrayList<Long?>(messages.size)
        for (item in messages) {
            val id = RoomQueryHelper.withDatabaseAsync(database) { syncAttachment(item) }
            // A null id, or a null or empty attachment list, skips the attachment step, but the id
            // is still added below.
            if (id != null) {
                val atts = item.attachments
                if (atts != null && atts.isNotEmpty()) {
                    RoomQueryHelper.withDatabaseAsync(database) {
                        AttachmentCopyLambda(this, id, atts).invoke()
                    }
                }
            }
            messageIds.add(id)
        }
        return Rd0.F_2.N(messageIds)
    }

    /**
     * Fills each list in [messageIds] with the attachments stored for its message id.
     *
     * @param connection The connection the query runs on.
     * @param messageIds The map of message ID → attachment list to populate.
     */
    fun loadAttachmentsByMessageIds(
        connection: SqlConnection,
        messageIds: MutableKeyMap<Long, MutableList<AttachmentEntity>>,
    )
    {
        // An empty map returns before any statement is prepared.
        if (messageIds.isEmpty()) return

        // More than 999 ids are loaded chunk by chunk
        if (messageIds.size > 999) {
            ChunkedQuery.run(
                source = messageIds,
                onChunk = SwitchDispatcher(29, this, connection),
            )
            // Returning here keeps the single-query path below from ever binding more than 999
            // values.
            return
        }

        val sb = StringBuilder("SELECT `id`,`messageId`,`remotePath`,`contentType`,`localPath` FROM `attachments` WHERE `messageId` IN (")
        // Must append exactly messageIds.size placeholders, since the loop below binds that many
        // values.
        ClickableModifiers.appendPlaceholders(sb, messageIds.size)
        sb.append(")")

        val stmt = connection.prepare(sb.toString())
        // Bind indexes start at 1 while map positions start at 0; for example the third key binds
        // to index 3.
        var idx = 1
        for (i in 0 until messageIds.size) {
            stmt.bindLong(idx, messageIds.keyAt(i))
            idx++
        }

        try {
            // The messageId column's index, found by name, gives each row's map key; if it is not
            // found (-1), the method returns and finally still closes the statement.
            val fkIndex = ChannelFactory.columnIndex(stmt, "messageId")
            if (fkIndex == -1) return

            while (stmt.step()) {
                val key = stmt.getLong(fkIndex)
                // Rows whose messageId is not a key of the map are skipped.
                val list = messageIds[key]
                if (list != null) {
                    // Columns are read by position in the SELECT order id, messageId, remotePath,
                    // contentType, localPath; a NULL remotePath or localPath becomes null.
                    list.add(
                        AttachmentEntity(
                            id = stmt.getLong(0),
                            messageId = stmt.getLong(1),
                            remotePath = if (stmt.isNull(2)) null else stmt.getText(2),
                            contentType = stmt.getText(3),
                            localPath = if (stmt.isNull(4)) null else stmt.getText(4),
                        )
                    )
                }
            }
        } finally {
            // Runs on the early return, after the last row, or when reading throws.
            stmt.close()
        }
    }

    companion object {
        /**
         * Gives each of the four statuses its upper-case name; since every case is listed, no else
         * branch is needed.
         */
        fun statusToString(status: MessageStatus): String {
            return when (status) {
                MessageStatus.FAILED -> "FAILED"
                MessageStatus.CREATED -> "CREATED"
                MessageStatus.COMPLETED -> "COMPLETED"
                MessageStatus.READ -> "READ"
            }
        }

        /**
         * Inverse of statusToString; matching is case-sensitive, so for example "read" throws
         * IllegalArgumentException.
         */
        fun statusFromString(value: String): MessageStatus {
            return when (value) {
                "CREATED" -> MessageStatus.CREATED
                "COMPLETED" -> MessageStatus.COMPLETED
                "READ" -> MessageStatus.READ
                "FAILED" -> MessageStatus.FAILED
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
        }
    }
}
