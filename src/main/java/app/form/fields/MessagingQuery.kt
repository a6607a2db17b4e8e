/*
 * Wraps one string and an integer kind into a single-argument function. When invoked, it either
 * sets that string as a semantics description on a SemanticsScope, or runs one prepared SQLite
 * statement on a SqlConnection with the string bound as its only parameter. Kinds 18 through 27
 * cast the invoke argument to SqlConnection, and every other kind casts it to SemanticsScope, so a
 * mismatched object throws ClassCastException. Each query helper prepares its own statement, reads
 * at most one row and closes the statement in a finally block, whether it returns or throws.
 * Results come back as Any?: an entity or null, a changed-row count, a string, a Boolean or Unit.
 */
package app.form.fields

import adview.transports.ChannelFactory
import app.attachments2.AttachmentRepository
import app.converters.DateConverter
import app.entity.ConversationEntity
import app.entity.MessageEntity
import app.entity.MessageStyle
import app.entity.MessageType
import app.entity.PartnerEntity
import app.entity.PartnerStatus
import app.semantics.Semantics
import app.semantics.SemanticsScope
import app.sqlite.SqlConnection
import app.sqlite.SqlStatement
import app.ui.support.ConnectionUtil
import java.time.LocalDateTime

// One lambda class shared by several call sites; kind selects the semantics action or database query to run.
class MessagingQuery : Function1<Any?, Any?> {
    @JvmField
    val argument: String

    /**
     * Values 18 through 27 choose a database helper; any other value, including negative ones,
     * leads to the description branch.
     */
    @JvmField
    val kind: Int

    // The second argument is accepted but not used.
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") unused: Any?, argument: String) {
        this.kind = kind
        this.argument = argument
    }

    /**
     * Builds the same state as the other constructor, taking the parameters in the opposite order
     * and with no ignored value.
     */
    constructor(argument: String, kind: Int) {
        this.kind = kind
        this.argument = argument
    }

    /**
     * Maps the first row whose conversationId equals argument to a ConversationEntity, or returns
     * null when nothing matches; if several rows match, only the first stepped row is read.
     */
    private fun findConversation(sqlConnection: SqlConnection): ConversationEntity? {
        val statement: SqlStatement = sqlConnection.prepare("SELECT * FROM conversations WHERE conversationId = ?")
        try {
            statement.bindText(1, argument)
            // Indexes are looked up by column name before stepping, so the mapping does not depend
            // on the column order that SELECT * produces.
            val idColumn = ChannelFactory.columnIndex(statement, "id")
            val conversationIdColumn = ChannelFactory.columnIndex(statement, "conversationId")
            val partnerIdColumn = ChannelFactory.columnIndex(statement, "partnerId")
            val itemIdColumn = ChannelFactory.columnIndex(statement, "itemId")
            val lastMessagePreviewColumn = ChannelFactory.columnIndex(statement, "lastMessagePreview")
            val lastMessageDateColumn = ChannelFactory.columnIndex(statement, "lastMessageDate")
            val attachmentsCountColumn = ChannelFactory.columnIndex(statement, "lastMessageAttachmentsCount")
            val unreadMessagesColumn = ChannelFactory.columnIndex(statement, "unreadMessages")
            val pageHashColumn = ChannelFactory.columnIndex(statement, "pageHash")
            val jidColumn = ChannelFactory.columnIndex(statement, "jid")
            val isReadOnlyColumn = ChannelFactory.columnIndex(statement, "isReadOnly")
            // step returns false on an empty result, which is the only path that yields null here.
            if (!statement.step()) {
                return null
            }
            val id = statement.getLong(idColumn)
            // Nullable columns are checked with isNull first so that SQL NULL becomes Kotlin null;
            // partnerId and itemId are read without that check.
            val conversationId = if (statement.isNull(conversationIdColumn)) null else statement.getText(conversationIdColumn)
            val partnerId = statement.getText(partnerIdColumn)
            val itemId = statement.getText(itemIdColumn)
            val lastMessagePreview = if (statement.isNull(lastMessagePreviewColumn)) null else statement.getText(lastMessagePreviewColumn)
            val lastMessageTimestamp = if (statement.isNull(lastMessageDateColumn)) null else statement.getLong(lastMessageDateColumn)
            // The column holds a numeric timestamp; a NULL column is passed to DateConverter as
            // null, and the result is kept nullable.
            val lastMessageDate: LocalDateTime? = DateConverter.fromTimestamp(lastMessageTimestamp)
            // Integer columns are read as Long and narrowed with toInt, which keeps only the low
            // 32 bits of a value outside the Int range.
            val attachmentsCount = statement.getLong(attachmentsCountColumn).toInt()
            val unreadMessages = statement.getLong(unreadMessagesColumn).toInt()
            val pageHash = if (statement.isNull(pageHashColumn)) null else statement.getText(pageHashColumn)
            val jid = if (statement.isNull(jidColumn)) null else statement.getText(jidColumn)
            // isReadOnly is an integer flag where any nonzero value means true, for example 1
            // gives true and 0 gives false.
            return ConversationEntity(id, conversationId, partnerId, itemId, lastMessagePreview, lastMessageDate, attachmentsCount, unreadMessages, pageHash, jid, statement.getLong(isReadOnlyColumn).toInt() != 0)
        } finally {
            statement.close()
        }
    }

    /**
     * Removes every conversation whose conversationId equals argument and returns the number of
     * rows changed, which is 0 when none matched.
     */
    private fun deleteConversation(sqlConnection: SqlConnection): Int {
        val statement: SqlStatement = sqlConnection.prepare("DELETE FROM conversations WHERE conversationId = ?")
        try {
            statement.bindText(1, argument)
            // A single step runs the write; its Boolean result is ignored because a DELETE yields
            // no rows.
            statement.step()
            // The count is read from the connection after the step, not from the statement.
            return ConnectionUtil.getChangedRowCount(sqlConnection)
        } finally {
            statement.close()
        }
    }

    /**
     * Resets the unread counter on matching conversations and returns how many rows were updated;
     * rows already at 0 still count as matched.
     */
    private fun markConversationRead(sqlConnection: SqlConnection): Int {
        val statement: SqlStatement = sqlConnection.prepare("UPDATE conversations SET unreadMessages = 0 WHERE conversationId = ?")
        try {
            statement.bindText(1, argument)
            statement.step()
            return ConnectionUtil.getChangedRowCount(sqlConnection)
        } finally {
            statement.close()
        }
    }

    /**
     * Joins items to conversations on itemId to find the categoryId of the conversation's item;
     * returns null when there is no such row or the column is NULL.
     */
    private fun findCategoryId(sqlConnection: SqlConnection): String? {
        val statement: SqlStatement = sqlConnection.prepare("SELECT categoryId from items JOIN conversations ON items.itemId = conversations.itemId WHERE conversations.conversationId = ? ")
        try {
            statement.bindText(1, argument)
            // The short-circuit skips isNull when no row was stepped; index 0 is the only selected
            // column.
            if (!statement.step() || statement.isNull(0)) {
                return null
            }
            return statement.getText(0)
        } finally {
            statement.close()
        }
    }

    /**
     * Returns the serverId of the message with the lowest date in the conversation whose
     * conversationId text equals argument. messages.conversationId joins to conversations.id, not
     * to the text key. Returns null when the conversation has no messages.
     */
    private fun findFirstMessageServerId(sqlConnection: SqlConnection): String? {
        val statement: SqlStatement = sqlConnection.prepare("SELECT serverId from messages JOIN conversations ON messages.conversationId = conversations.id WHERE conversations.conversationId = ? ORDER BY date ASC LIMIT 1")
        try {
            statement.bindText(1, argument)
            if (!statement.step() || statement.isNull(0)) {
                return null
            }
            return statement.getText(0)
        } finally {
            statement.close()
        }
    }

    /**
     * Reverse lookup that returns the conversationId text of the conversation owning the message
     * whose serverId equals argument; if several rows match, the first stepped one wins.
     */
    private fun findConversationIdByMessage(sqlConnection: SqlConnection): String? {
        val statement: SqlStatement = sqlConnection.prepare("SELECT c.conversationId FROM conversations c INNER JOIN messages m ON c.id = m.conversationId WHERE m.serverId = ?")
        try {
            statement.bindText(1, argument)
            if (!statement.step() || statement.isNull(0)) {
                return null
            }
            return statement.getText(0)
        } finally {
            statement.close()
        }
    }

    /**
     * Loads the message whose serverId equals argument and maps every column into a MessageEntity,
     * returning null when no row exists.
     */
    private fun findMessage(sqlConnection: SqlConnection): MessageEntity? {
        val statement: SqlStatement = sqlConnection.prepare("SELECT * from messages WHERE serverId = ?")
        try {
            statement.bindText(1, argument)
            val idColumn = ChannelFactory.columnIndex(statement, "id")
            val serverIdColumn = ChannelFactory.columnIndex(statement, "serverId")
            val conversationIdColumn = ChannelFactory.columnIndex(statement, "conversationId")
            val dateColumn = ChannelFactory.columnIndex(statement, "date")
            val textColumn = ChannelFactory.columnIndex(statement, "text")
            val isDirectionInColumn = ChannelFactory.columnIndex(statement, "isDirectionIn")
            val typeColumn = ChannelFactory.columnIndex(statement, "type")
            val imageColumn = ChannelFactory.columnIndex(statement, "image")
            val styleColumn = ChannelFactory.columnIndex(statement, "style")
            val linkColumn = ChannelFactory.columnIndex(statement, "link")
            val linkLabelColumn = ChannelFactory.columnIndex(statement, "linkLabel")
            val subTextColumn = ChannelFactory.columnIndex(statement, "subText")
            val headerColumn = ChannelFactory.columnIndex(statement, "header")
            val subTypeColumn = ChannelFactory.columnIndex(statement, "subType")
            val templateIdColumn = ChannelFactory.columnIndex(statement, "templateId")
            val statusColumn = ChannelFactory.columnIndex(statement, "status")
            if (!statement.step()) {
                return null
            }
            val id = statement.getLong(idColumn)
            val serverId = if (statement.isNull(serverIdColumn)) null else statement.getText(serverIdColumn)
            val conversationId = statement.getLong(conversationIdColumn)
            val timestamp = if (statement.isNull(dateColumn)) null else statement.getLong(dateColumn)
            // date is required by MessageEntity, so a NULL column or a null converter result
            // throws IllegalStateException instead of returning an entity.
            val date: LocalDateTime = DateConverter.fromTimestamp(timestamp)
                ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
            val text = statement.getText(textColumn)
            val isDirectionIn = statement.getLong(isDirectionInColumn).toInt() != 0
            val typeText = statement.getText(typeColumn)
            // valueOf throws IllegalArgumentException when the stored text names no MessageType
            // constant; style is parsed only when the column is non-null.
            val messageType = MessageType.valueOf(typeText)
            val image = if (statement.isNull(imageColumn)) null else statement.getText(imageColumn)
            val styleText = if (statement.isNull(styleColumn)) null else statement.getText(styleColumn)
            val messageStyle = if (styleText != null) MessageStyle.valueOf(styleText) else null
            val link = if (statement.isNull(linkColumn)) null else statement.getText(linkColumn)
            val linkLabel = if (statement.isNull(linkLabelColumn)) null else statement.getText(linkLabelColumn)
            val subText = if (statement.isNull(subTextColumn)) null else statement.getText(subTextColumn)
            val header = if (statement.isNull(headerColumn)) null else statement.getText(headerColumn)
            val subType = if (statement.isNull(subTypeColumn)) null else statement.getText(subTypeColumn)
            val templateId = if (statement.isNull(templateIdColumn)) null else statement.getText(templateIdColumn)
            val statusText = statement.getText(statusColumn)
            // Status text is converted by AttachmentRepository.statusFromString rather than by an
            // enum valueOf.
            val status = AttachmentRepository.statusFromString(statusText)
            return MessageEntity(id, serverId, conversationId, date, text, isDirectionIn, messageType, image, messageStyle, link, linkLabel, subText, header, subType, templateId, status)
        } finally {
            statement.close()
        }
    }

    /**
     * Uses the same join as findFirstMessageServerId but sorts by date descending, so it returns
     * the serverId of the newest message.
     */
    private fun findLastMessageServerId(sqlConnection: SqlConnection): String? {
        val statement: SqlStatement = sqlConnection.prepare("SELECT serverId from messages JOIN conversations ON messages.conversationId = conversations.id WHERE conversations.conversationId = ? ORDER BY date DESC LIMIT 1")
        try {
            statement.bindText(1, argument)
            if (!statement.step() || statement.isNull(0)) {
                return null
            }
            return statement.getText(0)
        } finally {
            statement.close()
        }
    }

    /**
     * EXISTS returns one row holding 0 or 1, so the result is true exactly when a partner has this
     * userServerId; the false branch covers a step that produces no row.
     */
    private fun partnerExists(sqlConnection: SqlConnection): Boolean {
        val statement: SqlStatement = sqlConnection.prepare("SELECT EXISTS(SELECT * FROM partners WHERE userServerId = ?)")
        try {
            statement.bindText(1, argument)
            return if (statement.step()) statement.getLong(0).toInt() != 0 else false
        } finally {
            statement.close()
        }
    }

    /**
     * Unlike the other lookups, this one never returns null: an empty result throws
     * IllegalStateException.
     */
    private fun findPartner(sqlConnection: SqlConnection): PartnerEntity {
        val statement: SqlStatement = sqlConnection.prepare("SELECT * FROM partners WHERE userServerId = ?")
        try {
            statement.bindText(1, argument)
            val userServerIdColumn = ChannelFactory.columnIndex(statement, "userServerId")
            val nameColumn = ChannelFactory.columnIndex(statement, "name")
            val profilePictureUrlColumn = ChannelFactory.columnIndex(statement, "profilePictureUrl")
            val blockedColumn = ChannelFactory.columnIndex(statement, "blocked")
            val statusColumn = ChannelFactory.columnIndex(statement, "status")
            val storeIdColumn = ChannelFactory.columnIndex(statement, "storeId")
            val connectedColumn = ChannelFactory.columnIndex(statement, "connected")
            if (!statement.step()) {
                throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <fr.ixvator.repositories.messaging.datasources.local.entities.PartnerEntity>.")
            }
            val userServerId = statement.getText(userServerIdColumn)
            val name = statement.getText(nameColumn)
            val profilePictureUrl = if (statement.isNull(profilePictureUrlColumn)) null else statement.getText(profilePictureUrlColumn)
            // blocked and connected are integer flags where any nonzero value maps to true.
            val blocked = statement.getLong(blockedColumn).toInt() != 0
            val statusText = if (statement.isNull(statusColumn)) null else statement.getText(statusColumn)
            // status is optional, but when it is present it must name a PartnerStatus constant, or
            // valueOf throws.
            val status = if (statusText == null) null else PartnerStatus.valueOf(statusText)
            // A NULL storeId stays null instead of being read as 0.
            val storeId = if (!statement.isNull(storeIdColumn)) statement.getLong(storeIdColumn) else null
            val connected = statement.getLong(connectedColumn).toInt() != 0
            return PartnerEntity(userServerId, name, profilePictureUrl, blocked, status, storeId, connected)
        } finally {
            statement.close()
        }
    }

    /**
     * Chooses a branch from kind; description branches return Unit, and query branches return
     * their helper's result boxed as Any?.
     */
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0 through 17 all make this same call: they set argument as the description
                // on the scope and return Unit.
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            1 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            2 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            3 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            4 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            5 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            6 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            7 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            8 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            9 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            10 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            11 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            12 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            13 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            14 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            15 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            16 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            17 -> {
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
            // obj must be an open SqlConnection; each helper prepares and closes its own
            // statement, so no statement outlives a call.
            18 -> findConversation(obj as SqlConnection)
            19 -> deleteConversation(obj as SqlConnection)
            20 -> markConversationRead(obj as SqlConnection)
            21 -> findCategoryId(obj as SqlConnection)
            22 -> findFirstMessageServerId(obj as SqlConnection)
            23 -> findConversationIdByMessage(obj as SqlConnection)
            24 -> findMessage(obj as SqlConnection)
            25 -> findLastMessageServerId(obj as SqlConnection)
            26 -> partnerExists(obj as SqlConnection)
            27 -> findPartner(obj as SqlConnection)
            else -> {
                // Any kind outside 0..27 reaches this branch and behaves like kinds 0 through 17,
                // so an unknown kind fails here only if obj is not a SemanticsScope.
                Semantics.setDescription(obj as SemanticsScope, argument)
                Unit
            }
        }
    }
}
