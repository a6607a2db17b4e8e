/*
 * Runs one of two message queries on a SQLite connection, chosen by the kind that each public
 * constructor fixes. Kind 0 selects the messages of an external conversation id whose status
 * differs from the given one and maps each row to a MessageEntity. Any other kind sets the status
 * of the message with a given serverId and returns the changed-row count. Status always crosses
 * the boundary as text, written through AttachmentRepository.statusToString and read back through
 * statusFromString. Both paths close their statement in finally, even when reading a row throws.
 */
package app.attachments2

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import app.entity.MessageEntity
import app.entity.MessageStatus
import app.entity.MessageStyle2
import app.entity.MessageType
import di.DateConverter

/**
 * The private constructor takes the kind directly; identifier holds a conversation id for kind 0
 * and a serverId otherwise.
 */
final class MessageQueryCall private constructor(
    private val kind: Int,
    private val identifier: String,
    private val status: MessageStatus
) : Function1<SQLiteConnection, Any?> {

    // Selects the messages of a conversation whose status differs from the given one
    constructor(conversationId: String, dataSource: AttachmentRepository, status: MessageStatus) : this(0, conversationId, status)

    // Sets the status of the message with the given server id
    constructor(dataSource: AttachmentRepository, status: MessageStatus, serverId: String) : this(1, serverId, status)

    override fun invoke(connection: SQLiteConnection): Any? {
        return when (kind) {
            0 -> {
                // The filter is on c.conversationId, not the numeric m.conversationId, so rows
                // with no matching conversation fail the WHERE despite the LEFT JOIN. NOT binds
                // looser than =, so this reads NOT (status = ?), and a NULL status also drops out.
                val statement = connection.prepare(
                    sql = "SELECT m.* FROM messages m LEFT JOIN conversations c ON c.id = m.conversationId WHERE c.conversationId = ? AND NOT status = ?"
                )
                try {
                    statement.bindText(index = 1, value = identifier)
                    // Status is bound in its statusToString text form, the same form
                    // statusFromString parses on read.
                    statement.bindText(index = 2, value = AttachmentRepository.statusToString(status))
                    // Column positions are looked up by name once, before the loop; a missing
                    // column throws here.
                    val columnIndex = getColumnIndexOrThrow(statement, "id")
                    val columnIndex_1 = getColumnIndexOrThrow(statement, "serverId")
                    val columnIndex_2 = getColumnIndexOrThrow(statement, "conversationId")
                    val columnIndex_3 = getColumnIndexOrThrow(statement, "date")
                    val columnIndex_4 = getColumnIndexOrThrow(statement, "text")
                    val columnIndex_5 = getColumnIndexOrThrow(statement, "isDirectionIn")
                    val columnIndex_6 = getColumnIndexOrThrow(statement, "type")
                    val columnIndex_7 = getColumnIndexOrThrow(statement, "image")
                    val columnIndex_8 = getColumnIndexOrThrow(statement, "style")
                    val columnIndex_9 = getColumnIndexOrThrow(statement, "link")
                    val columnIndex_10 = getColumnIndexOrThrow(statement, "linkLabel")
                    val columnIndex_11 = getColumnIndexOrThrow(statement, "subText")
                    val columnIndex_12 = getColumnIndexOrThrow(statement, "header")
                    val columnIndex_13 = getColumnIndexOrThrow(statement, "subType")
                    val columnIndex_14 = getColumnIndexOrThrow(statement, "templateId")
                    val columnIndex_15 = getColumnIndexOrThrow(statement, "status")
                    val destination2 = ArrayList<MessageEntity>()
                    while (statement.step()) {
                        val identity = statement.getLong(index = columnIndex)
                        val text = if (statement.isNull(index = columnIndex_1)) null else statement.getText(index = columnIndex_1)
                        val n = statement.getLong(index = columnIndex_2)
                        val dateValue = if (statement.isNull(index = columnIndex_3)) null else statement.getLong(index = columnIndex_3)
                        // A NULL date, or one the converter maps to null, throws
                        // IllegalStateException and aborts the whole query.
                        val notInverted = DateConverter.toLocalDateTime(dateValue) ?: error(
                            message = "Expected NON-NULL 'java.time.LocalDateTime', but it was NULL."
                        )
                        // Text, type and status are read without null checks, unlike the optional
                        // columns around them.
                        val numeric = statement.getText(index = columnIndex_4)
                        val additionOp = statement.getLong(index = columnIndex_5)
                        // Stored as an integer flag: 0 gives false, and any other value, e.g. 1 or
                        // 2, gives true.
                        val identity2 = additionOp.toInt() != 0
                        val notInverted2 = statement.getText(index = columnIndex_6)
                        // An unknown type name makes valueOf throw IllegalArgumentException.
                        val messageType = MessageType.valueOf(notInverted2)
                        val text2 = if (statement.isNull(index = columnIndex_7)) null else statement.getText(index = columnIndex_7)
                        val text3 = if (statement.isNull(index = columnIndex_8)) null else statement.getText(index = columnIndex_8)
                        // A NULL style stays null rather than going through valueOf.
                        val valueOf = if (text3 == null) null else MessageStyle2.valueOf(text3)
                        val text4 = if (statement.isNull(index = columnIndex_9)) null else statement.getText(index = columnIndex_9)
                        val text5 = if (statement.isNull(index = columnIndex_10)) null else statement.getText(index = columnIndex_10)
                        val text6 = if (statement.isNull(index = columnIndex_11)) null else statement.getText(index = columnIndex_11)
                        val text7 = if (statement.isNull(index = columnIndex_12)) null else statement.getText(index = columnIndex_12)
                        val text8 = if (statement.isNull(index = columnIndex_13)) null else statement.getText(index = columnIndex_13)
                        val templateText = if (statement.isNull(index = columnIndex_14)) null else statement.getText(index = columnIndex_14)
                        destination2.add(
                            MessageEntity(
                                id = identity,
                                serverId = text,
                                conversationId = n,
                                date = notInverted,
                                text = numeric,
                                isDirectionIn = identity2,
                                type = messageType,
                                image = text2,
                                style = valueOf,
                                link = text4,
                                linkLabel = text5,
                                subText = text6,
                                header = text7,
                                subType = text8,
                                templateId = templateText,
                                status = AttachmentRepository.statusFromString(statement.getText(index = columnIndex_15))
                            )
                        )
                    }
                    // An empty list when no row matches.
                    destination2
                } finally {
                    statement.close()
                }
            }
            else -> {
                // With no matching serverId nothing is updated and the returned count is 0.
                val statement = connection.prepare(sql = "UPDATE messages SET status = ? WHERE serverId = ?")
                try {
                    statement.bindText(index = 1, value = AttachmentRepository.statusToString(status))
                    statement.bindText(index = 2, value = identifier)
                    statement.step()
                    // The result is the changed-row count read right after the step, before the
                    // statement is closed.
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
        }
    }
}
