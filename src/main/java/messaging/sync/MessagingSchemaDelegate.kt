/*
 * Sets up the messaging store's SQLite schema at version 22. It creates and drops the ten data
 * tables, turns on foreign key enforcement for each opened connection, and checks an existing
 * database against the expected layout. The same tables, columns, keys and indices are written
 * twice: once as SQL in createAllTables and once as TableColumn, ForeignKeyInfo and IndexInfo
 * values in onValidateSchema. Any change to one must be mirrored in the other, or validation
 * reports a mismatch. The identity hash stored in room_master_table matches the identityHash given
 * to the superclass, and the remaining hooks hand work to the database object and TableUtils.
 */
package messaging.sync

import app.adview.lambdas.ItemCoordinates
import app.adview.lambdas.OrderDetailsStepActionSerializer
import app.fenlelio.AppBarContent
import app.collections.ListUtils2
import app.coroutines11.ForeignKeyInfo
import app.coroutines11.IndexInfo
import app.coroutines11.TableColumn
import app.coroutines11.TableSchema
import app.database.execSql
import app.sqlite.SqlConnection
import app.ui.support.TableInfoReader
import app.ui.support.TableUtils
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase_Impl

/**
 * Passes schema version 22 and two hash strings to OrderDetailsStepActionSerializer. The
 * identityHash value must stay equal to the literal inserted into room_master_table at the end of
 * createAllTables, because both describe the same schema.
 */
public class MessagingSchemaDelegate(
    public val database: MessagingDatabase_Impl,
) : OrderDetailsStepActionSerializer(
    version = 22,
    identityHash = "21ec8248e48e3979372cb571b61e8b62",
    legacyHash = "faeba716bc7e80605e4f0b3e6dbd9a73",
) {
    /**
     * Runs the statements one after another on the given connection. Every CREATE uses IF NOT
     * EXISTS, so running this on a database where some tables already exist skips those tables
     * instead of failing.
     */
    override fun createAllTables(connection: SqlConnection) {
        // conversations is created before partners and items even though it references them.
        // SQLite accepts a foreign key to a table that does not exist yet and only checks it when
        // rows change, so this order does not fail. With NO ACTION on both keys, deleting a
        // partner or item that a conversation still references raises an error once enforcement is
        // on, rather than removing the conversation. Inserts that omit isReadOnly get 0.
        connection.execSql(
            sql = "CREATE TABLE IF NOT EXISTS `conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT, `partnerId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `lastMessagePreview` TEXT, `lastMessageDate` INTEGER, `lastMessageAttachmentsCount` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `pageHash` TEXT, `jid` TEXT, `isReadOnly` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`userServerId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`itemId`) REFERENCES `items`(`itemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
        )
        // Allows at most one conversation row per (partnerId, itemId) pair. For example, a second
        // plain INSERT of partner "p1" with item "i1" fails on this index instead of adding a
        // duplicate.
        connection.execSql(
            sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_partnerId_itemId` ON `conversations` (`partnerId`, `itemId`)"
        )
        // This single-column index and the one on itemId below let lookups by either key, and the
        // foreign key checks run when a partners or items row is deleted, avoid scanning the whole
        // table.
        connection.execSql(
            sql = "CREATE INDEX IF NOT EXISTS `index_conversations_partnerId` ON `conversations` (`partnerId`)"
        )
        connection.execSql(
            sql = "CREATE INDEX IF NOT EXISTS `index_conversations_itemId` ON `conversations` (`itemId`)"
        )
        // conversationId is a nullable TEXT column. SQLite treats NULLs as distinct in a unique
        // index, so any number of rows may have no conversationId, while non-null values must be
        // unique.
        connection.execSql(
            sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_conversationId` ON `conversations` (`conversationId`)"
        )
        // Links a conversation to an integration configuration. Here conversationId is INTEGER and
        // points at conversations.id, not at the TEXT conversationId column of conversations.
        // Deleting either parent row cascades and removes the link rows.
        connection.execSql(
            sql = "CREATE TABLE IF NOT EXISTS `conversation_integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `integrationName` TEXT NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`integrationName`) REFERENCES `integration_configurations`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        connection.execSql(
            sql = "CREATE INDEX IF NOT EXISTS `conversation_integrations_conversation` ON `conversation_integrations` (`conversationId`)"
        )
        connection.execSql(
            sql = "CREATE INDEX IF NOT EXISTS `conversation_integrations_configuration` ON `conversation_integrations` (`integrationName`)"
        )
        // items is keyed by the text itemId and has no AUTOINCREMENT, so callers supply the key.
        // isDonation defaults to 0 when an insert omits it.
        connection.execSql(
            sql = "CREATE TABLE IF NOT EXISTS `items` (`itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `itemPrice` INTEGER, `itemImage` TEXT, `itemName` TEXT, `itemStatus` TEXT NOT NULL, `itemImageOverlayText` TEXT, `categoryId` TEXT, `isDonation` INTEGER NOT NULL DEFAULT 0, `ticketStatus` TEXT, `ticketMotive` TEXT, `posterUserId` TEXT, PRIMARY KEY(`itemId`))"
        )
        // Each integration row belongs to one conversation through its internal id. Deleting that
        // conversation deletes its integrations, which in turn cascades to integration_actions.
        connection.execSql(
            sql = "CREATE TABLE IF NOT EXISTS `integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `name` TEXT NOT NULL, `completed` INTEGER NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        connection.execSql(
            sql = "CREATE INDEX IF NOT EXISTS `integrations_conversation` ON `integrations` (`conversationId`)"
        )
        // The same integration name may appear once per conversation. For example, "x" in
        // conversations 1 and 2 is accepted, but a second "x" in conversation 1 is rejected.
        connection.execSql(
            sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_integrations_name_conversationId` ON `integrations` (`name`, `conversationId`)"
        )
        // Actions hang off integrations with ON DELETE CASCADE, so removing a conversation clears
        // integrations and then their actions in a chain. The column `primary` must stay
        // backquoted because PRIMARY is an SQL keyword.
        connection.execSql(
            sql = "CREATE TABLE IF NOT EXISTS `integration_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `integrationId` INTEGER NOT NULL, `label` TEXT, `hRef` TEXT, `primary` INTEGER NOT NULL, FOREIGN KEY(`integrationId`) REFERENCES `integrations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        connection.execSql(
            sql = "CREATE INDEX IF NOT EXISTS `integrations_action` ON `integration_actions` (`integrationId`)"
        )
        // label is nullable and SQLite treats NULLs as distinct here, so several actions of one
        // integration can share a null label. Only non-null labels are kept unique per
        // integration.
        connection.execSql(
            sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_integration_actions_label_integrationId` ON `integration_actions` (`label`, `integrationId`)"
        )
        // partners is keyed by userServerId, which conversations.partnerId references. connected
        // defaults to 0 when omitted.
        connection.execSql(
            sql = "CREATE TABLE IF NOT EXISTS `partners` (`userServerId` TEXT NOT NULL, `name` TEXT NOT NULL, `profilePictureUrl` TEXT, `blocked` INTEGER NOT NULL, `status` TEXT, `storeId` INTEGER, `connected` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`userServerId`))"
        )
        // date defaults to 0 and status to 'CREATED' when an insert leaves them out. Deleting a
        // conversation cascades to its messages, and from there to their attachments.
        connection.execSql(
            sql = "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT, `conversationId` INTEGER NOT NULL, `date` INTEGER NOT NULL DEFAULT 0, `text` TEXT NOT NULL, `isDirectionIn` INTEGER NOT NULL, `type` TEXT NOT NULL, `image` TEXT, `style` TEXT, `link` TEXT, `linkLabel` TEXT, `subText` TEXT, `header` TEXT, `subType` TEXT, `templateId` TEXT, `status` TEXT NOT NULL DEFAULT 'CREATED', FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        connection.execSql(
            sql = "CREATE INDEX IF NOT EXISTS `message_conversation` ON `messages` (`conversationId`)"
        )
        // Unique on the nullable serverId. Any number of messages can have a null serverId, while
        // two rows with the same non-null serverId are rejected.
        connection.execSql(
            sql = "CREATE UNIQUE INDEX IF NOT EXISTS `message_id` ON `messages` (`serverId`)"
        )
        // Attachments cascade from messages. AUTOINCREMENT keeps SQLite from reusing the id of a
        // deleted row for a new one.
        connection.execSql(
            sql = "CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER NOT NULL, `remotePath` TEXT, `contentType` TEXT NOT NULL, `localPath` TEXT, FOREIGN KEY(`messageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        connection.execSql(
            sql = "CREATE INDEX IF NOT EXISTS `index_attachments_messageId` ON `attachments` (`messageId`)"
        )
        // Keyed by name, which conversation_integrations.integrationName references with ON DELETE
        // CASCADE, so removing a configuration removes every link to it.
        connection.execSql(
            sql = "CREATE TABLE IF NOT EXISTS `integration_configurations` (`name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `initialCtaText` TEXT NOT NULL, PRIMARY KEY(`name`))"
        )
        // Suggestions cascade from conversations. Unlike the other child tables, no index is
        // created on conversationId, and validation expects none.
        connection.execSql(
            sql = "CREATE TABLE IF NOT EXISTS `suggestion_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `suggestionId` TEXT NOT NULL, `conversationId` INTEGER NOT NULL, `label` TEXT NOT NULL, `content` TEXT NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        // Bookkeeping table holding the schema identity hash. It is created after the data tables
        // and uses unquoted names.
        connection.execSql(
            sql = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        )
        // The hash literal must equal identityHash in the constructor. INSERT OR REPLACE with a
        // fixed id keeps a single row, so running this again overwrites the stored hash instead of
        // failing on the key.
        connection.execSql(
            sql = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21ec8248e48e3979372cb571b61e8b62')"
        )
    }

    /**
     * Every statement uses IF EXISTS, so tables that are already missing are skipped. When foreign
     * keys are on, dropping a table first deletes its rows and fires the cascades. Dropping
     * conversations first empties its cascading children and leaves no row pointing at partners or
     * items by the time those are dropped.
     */
    override fun dropAllTables(connection: SqlConnection) {
        connection.execSql(
            sql = "DROP TABLE IF EXISTS `conversations`"
        )
        connection.execSql(
            sql = "DROP TABLE IF EXISTS `conversation_integrations`"
        )
        connection.execSql(
            sql = "DROP TABLE IF EXISTS `items`"
        )
        connection.execSql(
            sql = "DROP TABLE IF EXISTS `integrations`"
        )
        connection.execSql(
            sql = "DROP TABLE IF EXISTS `integration_actions`"
        )
        // partners is dropped only after conversations, so no NO ACTION reference to it remains to
        // block the implicit row deletion.
        connection.execSql(
            sql = "DROP TABLE IF EXISTS `partners`"
        )
        connection.execSql(
            sql = "DROP TABLE IF EXISTS `messages`"
        )
        connection.execSql(
            sql = "DROP TABLE IF EXISTS `attachments`"
        )
        // Dropped after conversation_integrations, the only table here that references it.
        connection.execSql(
            sql = "DROP TABLE IF EXISTS `integration_configurations`"
        )
        connection.execSql(
            sql = "DROP TABLE IF EXISTS `suggestion_messages`"
        )
    }

    /**
     * Empty body: no extra work is done on this hook.
     */
    override fun onCreate(connection: SqlConnection) {}

    /**
     * Runs for each connection it is given: it turns on enforcement first and then hands the same
     * connection to the database object.
     */
    override fun onOpen(connection: SqlConnection) {
        connection.execSql(
            sql = "PRAGMA foreign_keys = ON"
        )
        database.partnerDao(connection)
    }

    /**
     * Empty body: nothing runs before a migration.
     */
    override fun onPreMigrate(connection: SqlConnection) {}

    /**
     * Hands all post-migration work to TableUtils.postMigrate on the same connection.
     */
    override fun onPostMigrate(connection: SqlConnection): Unit = TableUtils.postMigrate(connection = connection)

    // Compares the expected layout of every table with the one found in the database.
    override fun onValidateSchema(connection: SqlConnection): ItemCoordinates {
        // Expected columns are keyed by their exact column name. Each entry must agree with the
        // matching column in the CREATE statement for conversations: declared type, NOT NULL,
        // default and primary key.
        val _columnsConversations: MutableMap<String, TableColumn> = mutableMapOf<String, TableColumn>()
        // primaryKeyPosition 1 marks the only primary key column of the table, and every other
        // column uses 0. Type strings are the SQL declared types, INTEGER or TEXT.
        _columnsConversations["id"] = TableColumn(name = "id", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1)
        _columnsConversations["conversationId"] = TableColumn(name = "conversationId", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsConversations["partnerId"] = TableColumn(name = "partnerId", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsConversations["itemId"] = TableColumn(name = "itemId", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsConversations["lastMessagePreview"] = TableColumn(name = "lastMessagePreview", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsConversations["lastMessageDate"] = TableColumn(name = "lastMessageDate", type = "INTEGER", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsConversations["lastMessageAttachmentsCount"] = TableColumn(name = "lastMessageAttachmentsCount", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsConversations["unreadMessages"] = TableColumn(name = "unreadMessages", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsConversations["pageHash"] = TableColumn(name = "pageHash", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsConversations["jid"] = TableColumn(name = "jid", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        // defaultValue "0" matches DEFAULT 0 in the CREATE statement. Columns without a DEFAULT
        // clause use null.
        _columnsConversations["isReadOnly"] = TableColumn(name = "isReadOnly", type = "INTEGER", notNull = true, defaultValue = "0", primaryKeyPosition = 0, createdFrom = 1)
        // Foreign keys go into a set. Each ForeignKeyInfo pairs its local column list with the
        // referenced column list position by position, here one column each.
        val _foreignKeysConversations: MutableSet<ForeignKeyInfo> = mutableSetOf<ForeignKeyInfo>()
        // The onDelete and onUpdate strings must spell the action exactly as in the CREATE
        // statement, here "NO ACTION" for both.
        _foreignKeysConversations.add(ForeignKeyInfo(referenceTable = "partners", onDelete = "NO ACTION", onUpdate = "NO ACTION", columnNames = ListUtils2.singletonList("partnerId"), referenceColumnNames = ListUtils2.singletonList("userServerId")))
        _foreignKeysConversations.add(ForeignKeyInfo(referenceTable = "items", onDelete = "NO ACTION", onUpdate = "NO ACTION", columnNames = ListUtils2.singletonList("itemId"), referenceColumnNames = ListUtils2.singletonList("itemId")))
        val _indicesConversations: MutableSet<IndexInfo> = mutableSetOf<IndexInfo>()
        // A two-column index lists its columns in index order, with one "ASC" in orders for each
        // column. The name must be the exact index name used in createAllTables.
        _indicesConversations.add(IndexInfo(name = "index_conversations_partnerId_itemId", unique = true, columns = AppBarContent.listOfValues("partnerId", "itemId"), orders = AppBarContent.listOfValues("ASC", "ASC")))
        _indicesConversations.add(IndexInfo(name = "index_conversations_partnerId", unique = false, columns = ListUtils2.singletonList("partnerId"), orders = ListUtils2.singletonList("ASC")))
        _indicesConversations.add(IndexInfo(name = "index_conversations_itemId", unique = false, columns = ListUtils2.singletonList("itemId"), orders = ListUtils2.singletonList("ASC")))
        _indicesConversations.add(IndexInfo(name = "index_conversations_conversationId", unique = true, columns = ListUtils2.singletonList("conversationId"), orders = ListUtils2.singletonList("ASC")))
        // Bundles the expected name, columns, keys and indices into one TableSchema, which is then
        // compared as a whole.
        val _infoConversations: TableSchema = TableSchema(name = "conversations", columns = _columnsConversations, foreignKeys = _foreignKeysConversations, indices = _indicesConversations)
        // Reads the layout that actually exists for conversations through the same connection.
        val _existingConversations: TableSchema = TableInfoReader.read(connection = connection, tableName = "conversations")
        // The first table whose expected schema does not equal the stored one ends the method, so
        // tables after it are not checked. For example, if conversations lacked isReadOnly, the
        // result would be false and the remaining nine tables would go unread.
        if (!_infoConversations.equals(other = _existingConversations)) {
            // The failure message names the table, then the entity class in parentheses, then the
            // expected schema after "Expected:" and the stored one after "Found:", each on its own
            // line.
            return ItemCoordinates(value = false, message = "conversations(fr.ixvator.repositories.messaging.datasources.local.entities.ConversationEntity).\n Expected:\n".plus(other = _infoConversations).plus(other = "\n Found:\n").plus(other = _existingConversations))
        }
        // Same pattern for conversation_integrations: three columns, with id as the primary key.
        val _columnsConversationIntegrations: MutableMap<String, TableColumn> = mutableMapOf<String, TableColumn>()
        _columnsConversationIntegrations["id"] = TableColumn(name = "id", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1)
        _columnsConversationIntegrations["conversationId"] = TableColumn(name = "conversationId", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsConversationIntegrations["integrationName"] = TableColumn(name = "integrationName", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        val _foreignKeysConversationIntegrations: MutableSet<ForeignKeyInfo> = mutableSetOf<ForeignKeyInfo>()
        // Both foreign keys of this table use CASCADE on delete, matching the CREATE statement. A
        // database where either key used another action would fail this check.
        _foreignKeysConversationIntegrations.add(ForeignKeyInfo(referenceTable = "conversations", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = ListUtils2.singletonList("conversationId"), referenceColumnNames = ListUtils2.singletonList("id")))
        _foreignKeysConversationIntegrations.add(ForeignKeyInfo(referenceTable = "integration_configurations", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = ListUtils2.singletonList("integrationName"), referenceColumnNames = ListUtils2.singletonList("name")))
        val _indicesConversationIntegrations: MutableSet<IndexInfo> = mutableSetOf<IndexInfo>()
        _indicesConversationIntegrations.add(IndexInfo(name = "conversation_integrations_conversation", unique = false, columns = ListUtils2.singletonList("conversationId"), orders = ListUtils2.singletonList("ASC")))
        _indicesConversationIntegrations.add(IndexInfo(name = "conversation_integrations_configuration", unique = false, columns = ListUtils2.singletonList("integrationName"), orders = ListUtils2.singletonList("ASC")))
        val _infoConversationIntegrations: TableSchema = TableSchema(name = "conversation_integrations", columns = _columnsConversationIntegrations, foreignKeys = _foreignKeysConversationIntegrations, indices = _indicesConversationIntegrations)
        val _existingConversationIntegrations: TableSchema = TableInfoReader.read(connection = connection, tableName = "conversation_integrations")
        if (!_infoConversationIntegrations.equals(other = _existingConversationIntegrations)) {
            return ItemCoordinates(value = false, message = "conversation_integrations(fr.ixvator.repositories.messaging.datasources.local.entities.ConversationIntegrationsEntity).\n Expected:\n".plus(other = _infoConversationIntegrations).plus(other = "\n Found:\n").plus(other = _existingConversationIntegrations))
        }
        // items expects twelve columns with itemId as its text primary key.
        val _columnsItems: MutableMap<String, TableColumn> = mutableMapOf<String, TableColumn>()
        _columnsItems["itemId"] = TableColumn(name = "itemId", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1)
        _columnsItems["itemType"] = TableColumn(name = "itemType", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsItems["itemPrice"] = TableColumn(name = "itemPrice", type = "INTEGER", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsItems["itemImage"] = TableColumn(name = "itemImage", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsItems["itemName"] = TableColumn(name = "itemName", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsItems["itemStatus"] = TableColumn(name = "itemStatus", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsItems["itemImageOverlayText"] = TableColumn(name = "itemImageOverlayText", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsItems["categoryId"] = TableColumn(name = "categoryId", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsItems["isDonation"] = TableColumn(name = "isDonation", type = "INTEGER", notNull = true, defaultValue = "0", primaryKeyPosition = 0, createdFrom = 1)
        _columnsItems["ticketStatus"] = TableColumn(name = "ticketStatus", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsItems["ticketMotive"] = TableColumn(name = "ticketMotive", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsItems["posterUserId"] = TableColumn(name = "posterUserId", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        // items declares no foreign keys and no indices, so both expected sets stay empty.
        val _foreignKeysItems: MutableSet<ForeignKeyInfo> = mutableSetOf<ForeignKeyInfo>()
        val _indicesItems: MutableSet<IndexInfo> = mutableSetOf<IndexInfo>()
        val _infoItems: TableSchema = TableSchema(name = "items", columns = _columnsItems, foreignKeys = _foreignKeysItems, indices = _indicesItems)
        val _existingItems: TableSchema = TableInfoReader.read(connection = connection, tableName = "items")
        if (!_infoItems.equals(other = _existingItems)) {
            return ItemCoordinates(value = false, message = "items(fr.ixvator.repositories.messaging.datasources.local.entities.ItemEntity).\n Expected:\n".plus(other = _infoItems).plus(other = "\n Found:\n").plus(other = _existingItems))
        }
        // integrations expects four columns, all NOT NULL.
        val _columnsIntegrations: MutableMap<String, TableColumn> = mutableMapOf<String, TableColumn>()
        _columnsIntegrations["id"] = TableColumn(name = "id", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1)
        _columnsIntegrations["conversationId"] = TableColumn(name = "conversationId", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsIntegrations["name"] = TableColumn(name = "name", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsIntegrations["completed"] = TableColumn(name = "completed", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        val _foreignKeysIntegrations: MutableSet<ForeignKeyInfo> = mutableSetOf<ForeignKeyInfo>()
        _foreignKeysIntegrations.add(ForeignKeyInfo(referenceTable = "conversations", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = ListUtils2.singletonList("conversationId"), referenceColumnNames = ListUtils2.singletonList("id")))
        val _indicesIntegrations: MutableSet<IndexInfo> = mutableSetOf<IndexInfo>()
        _indicesIntegrations.add(IndexInfo(name = "integrations_conversation", unique = false, columns = ListUtils2.singletonList("conversationId"), orders = ListUtils2.singletonList("ASC")))
        // The unique pair index lists name before conversationId, the same order as in its CREATE
        // INDEX statement.
        _indicesIntegrations.add(IndexInfo(name = "index_integrations_name_conversationId", unique = true, columns = AppBarContent.listOfValues("name", "conversationId"), orders = AppBarContent.listOfValues("ASC", "ASC")))
        val _infoIntegrations: TableSchema = TableSchema(name = "integrations", columns = _columnsIntegrations, foreignKeys = _foreignKeysIntegrations, indices = _indicesIntegrations)
        val _existingIntegrations: TableSchema = TableInfoReader.read(connection = connection, tableName = "integrations")
        if (!_infoIntegrations.equals(other = _existingIntegrations)) {
            return ItemCoordinates(value = false, message = "integrations(fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationEntity).\n Expected:\n".plus(other = _infoIntegrations).plus(other = "\n Found:\n").plus(other = _existingIntegrations))
        }
        // integration_actions expects five columns, where label and hRef are nullable.
        val _columnsIntegrationActions: MutableMap<String, TableColumn> = mutableMapOf<String, TableColumn>()
        _columnsIntegrationActions["id"] = TableColumn(name = "id", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1)
        _columnsIntegrationActions["integrationId"] = TableColumn(name = "integrationId", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsIntegrationActions["label"] = TableColumn(name = "label", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsIntegrationActions["hRef"] = TableColumn(name = "hRef", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        // The column name is stored without backquotes. The quoting in the SQL only escapes the
        // keyword.
        _columnsIntegrationActions["primary"] = TableColumn(name = "primary", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        val _foreignKeysIntegrationActions: MutableSet<ForeignKeyInfo> = mutableSetOf<ForeignKeyInfo>()
        _foreignKeysIntegrationActions.add(ForeignKeyInfo(referenceTable = "integrations", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = ListUtils2.singletonList("integrationId"), referenceColumnNames = ListUtils2.singletonList("id")))
        val _indicesIntegrationActions: MutableSet<IndexInfo> = mutableSetOf<IndexInfo>()
        _indicesIntegrationActions.add(IndexInfo(name = "integrations_action", unique = false, columns = ListUtils2.singletonList("integrationId"), orders = ListUtils2.singletonList("ASC")))
        // Unique on (label, integrationId) in that order, matching the CREATE INDEX statement.
        _indicesIntegrationActions.add(IndexInfo(name = "index_integration_actions_label_integrationId", unique = true, columns = AppBarContent.listOfValues("label", "integrationId"), orders = AppBarContent.listOfValues("ASC", "ASC")))
        val _infoIntegrationActions: TableSchema = TableSchema(name = "integration_actions", columns = _columnsIntegrationActions, foreignKeys = _foreignKeysIntegrationActions, indices = _indicesIntegrationActions)
        val _existingIntegrationActions: TableSchema = TableInfoReader.read(connection = connection, tableName = "integration_actions")
        if (!_infoIntegrationActions.equals(other = _existingIntegrationActions)) {
            return ItemCoordinates(value = false, message = "integration_actions(fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationActionEntity).\n Expected:\n".plus(other = _infoIntegrationActions).plus(other = "\n Found:\n").plus(other = _existingIntegrationActions))
        }
        // partners expects seven columns keyed by userServerId.
        val _columnsPartners: MutableMap<String, TableColumn> = mutableMapOf<String, TableColumn>()
        _columnsPartners["userServerId"] = TableColumn(name = "userServerId", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1)
        _columnsPartners["name"] = TableColumn(name = "name", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsPartners["profilePictureUrl"] = TableColumn(name = "profilePictureUrl", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsPartners["blocked"] = TableColumn(name = "blocked", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsPartners["status"] = TableColumn(name = "status", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsPartners["storeId"] = TableColumn(name = "storeId", type = "INTEGER", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        // defaultValue "0" mirrors DEFAULT 0 on connected.
        _columnsPartners["connected"] = TableColumn(name = "connected", type = "INTEGER", notNull = true, defaultValue = "0", primaryKeyPosition = 0, createdFrom = 1)
        // partners has neither foreign keys nor indices.
        val _foreignKeysPartners: MutableSet<ForeignKeyInfo> = mutableSetOf<ForeignKeyInfo>()
        val _indicesPartners: MutableSet<IndexInfo> = mutableSetOf<IndexInfo>()
        val _infoPartners: TableSchema = TableSchema(name = "partners", columns = _columnsPartners, foreignKeys = _foreignKeysPartners, indices = _indicesPartners)
        val _existingPartners: TableSchema = TableInfoReader.read(connection = connection, tableName = "partners")
        if (!_infoPartners.equals(other = _existingPartners)) {
            return ItemCoordinates(value = false, message = "partners(fr.ixvator.repositories.messaging.datasources.local.entities.PartnerEntity).\n Expected:\n".plus(other = _infoPartners).plus(other = "\n Found:\n").plus(other = _existingPartners))
        }
        // messages expects sixteen columns.
        val _columnsMessages: MutableMap<String, TableColumn> = mutableMapOf<String, TableColumn>()
        _columnsMessages["id"] = TableColumn(name = "id", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1)
        _columnsMessages["serverId"] = TableColumn(name = "serverId", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsMessages["conversationId"] = TableColumn(name = "conversationId", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        // The date default "0" mirrors DEFAULT 0 in the CREATE statement.
        _columnsMessages["date"] = TableColumn(name = "date", type = "INTEGER", notNull = true, defaultValue = "0", primaryKeyPosition = 0, createdFrom = 1)
        _columnsMessages["text"] = TableColumn(name = "text", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsMessages["isDirectionIn"] = TableColumn(name = "isDirectionIn", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsMessages["type"] = TableColumn(name = "type", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsMessages["image"] = TableColumn(name = "image", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsMessages["style"] = TableColumn(name = "style", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsMessages["link"] = TableColumn(name = "link", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsMessages["linkLabel"] = TableColumn(name = "linkLabel", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsMessages["subText"] = TableColumn(name = "subText", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsMessages["header"] = TableColumn(name = "header", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsMessages["subType"] = TableColumn(name = "subType", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsMessages["templateId"] = TableColumn(name = "templateId", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        // The default keeps its single quotes, "'CREATED'", exactly as written in the CREATE
        // statement's DEFAULT clause. Writing it without the quotes would make this column differ
        // from its counterpart.
        _columnsMessages["status"] = TableColumn(name = "status", type = "TEXT", notNull = true, defaultValue = "'CREATED'", primaryKeyPosition = 0, createdFrom = 1)
        val _foreignKeysMessages: MutableSet<ForeignKeyInfo> = mutableSetOf<ForeignKeyInfo>()
        _foreignKeysMessages.add(ForeignKeyInfo(referenceTable = "conversations", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = ListUtils2.singletonList("conversationId"), referenceColumnNames = ListUtils2.singletonList("id")))
        val _indicesMessages: MutableSet<IndexInfo> = mutableSetOf<IndexInfo>()
        _indicesMessages.add(IndexInfo(name = "message_conversation", unique = false, columns = ListUtils2.singletonList("conversationId"), orders = ListUtils2.singletonList("ASC")))
        // Unique single-column index on serverId, named message_id as in createAllTables.
        _indicesMessages.add(IndexInfo(name = "message_id", unique = true, columns = ListUtils2.singletonList("serverId"), orders = ListUtils2.singletonList("ASC")))
        val _infoMessages: TableSchema = TableSchema(name = "messages", columns = _columnsMessages, foreignKeys = _foreignKeysMessages, indices = _indicesMessages)
        val _existingMessages: TableSchema = TableInfoReader.read(connection = connection, tableName = "messages")
        if (!_infoMessages.equals(other = _existingMessages)) {
            return ItemCoordinates(value = false, message = "messages(fr.ixvator.repositories.messaging.datasources.local.entities.MessageEntity).\n Expected:\n".plus(other = _infoMessages).plus(other = "\n Found:\n").plus(other = _existingMessages))
        }
        // attachments expects five columns, where remotePath and localPath are nullable.
        val _columnsAttachments: MutableMap<String, TableColumn> = mutableMapOf<String, TableColumn>()
        _columnsAttachments["id"] = TableColumn(name = "id", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1)
        _columnsAttachments["messageId"] = TableColumn(name = "messageId", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsAttachments["remotePath"] = TableColumn(name = "remotePath", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsAttachments["contentType"] = TableColumn(name = "contentType", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsAttachments["localPath"] = TableColumn(name = "localPath", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        val _foreignKeysAttachments: MutableSet<ForeignKeyInfo> = mutableSetOf<ForeignKeyInfo>()
        // Its only foreign key is messageId to messages.id, with CASCADE on delete.
        _foreignKeysAttachments.add(ForeignKeyInfo(referenceTable = "messages", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = ListUtils2.singletonList("messageId"), referenceColumnNames = ListUtils2.singletonList("id")))
        val _indicesAttachments: MutableSet<IndexInfo> = mutableSetOf<IndexInfo>()
        _indicesAttachments.add(IndexInfo(name = "index_attachments_messageId", unique = false, columns = ListUtils2.singletonList("messageId"), orders = ListUtils2.singletonList("ASC")))
        val _infoAttachments: TableSchema = TableSchema(name = "attachments", columns = _columnsAttachments, foreignKeys = _foreignKeysAttachments, indices = _indicesAttachments)
        val _existingAttachments: TableSchema = TableInfoReader.read(connection = connection, tableName = "attachments")
        if (!_infoAttachments.equals(other = _existingAttachments)) {
            return ItemCoordinates(value = false, message = "attachments(fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity).\n Expected:\n".plus(other = _infoAttachments).plus(other = "\n Found:\n").plus(other = _existingAttachments))
        }
        // integration_configurations expects three NOT NULL text columns keyed by name.
        val _columnsIntegrationConfigurations: MutableMap<String, TableColumn> = mutableMapOf<String, TableColumn>()
        _columnsIntegrationConfigurations["name"] = TableColumn(name = "name", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1)
        _columnsIntegrationConfigurations["displayName"] = TableColumn(name = "displayName", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsIntegrationConfigurations["initialCtaText"] = TableColumn(name = "initialCtaText", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        // No foreign keys and no indices are expected here.
        val _foreignKeysIntegrationConfigurations: MutableSet<ForeignKeyInfo> = mutableSetOf<ForeignKeyInfo>()
        val _indicesIntegrationConfigurations: MutableSet<IndexInfo> = mutableSetOf<IndexInfo>()
        val _infoIntegrationConfigurations: TableSchema = TableSchema(name = "integration_configurations", columns = _columnsIntegrationConfigurations, foreignKeys = _foreignKeysIntegrationConfigurations, indices = _indicesIntegrationConfigurations)
        val _existingIntegrationConfigurations: TableSchema = TableInfoReader.read(connection = connection, tableName = "integration_configurations")
        if (!_infoIntegrationConfigurations.equals(other = _existingIntegrationConfigurations)) {
            return ItemCoordinates(value = false, message = "integration_configurations(fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationConfigurationEntity).\n Expected:\n".plus(other = _infoIntegrationConfigurations).plus(other = "\n Found:\n").plus(other = _existingIntegrationConfigurations))
        }
        // suggestion_messages expects five NOT NULL columns.
        val _columnsSuggestionMessages: MutableMap<String, TableColumn> = mutableMapOf<String, TableColumn>()
        _columnsSuggestionMessages["id"] = TableColumn(name = "id", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1)
        _columnsSuggestionMessages["suggestionId"] = TableColumn(name = "suggestionId", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsSuggestionMessages["conversationId"] = TableColumn(name = "conversationId", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsSuggestionMessages["label"] = TableColumn(name = "label", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        _columnsSuggestionMessages["content"] = TableColumn(name = "content", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1)
        val _foreignKeysSuggestionMessages: MutableSet<ForeignKeyInfo> = mutableSetOf<ForeignKeyInfo>()
        // Cascades from conversations by its internal id, as in the CREATE statement.
        _foreignKeysSuggestionMessages.add(ForeignKeyInfo(referenceTable = "conversations", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = ListUtils2.singletonList("conversationId"), referenceColumnNames = ListUtils2.singletonList("id")))
        // Left empty because createAllTables builds no index for this table.
        val _indicesSuggestionMessages: MutableSet<IndexInfo> = mutableSetOf<IndexInfo>()
        val _infoSuggestionMessages: TableSchema = TableSchema(name = "suggestion_messages", columns = _columnsSuggestionMessages, foreignKeys = _foreignKeysSuggestionMessages, indices = _indicesSuggestionMessages)
        val _existingSuggestionMessages: TableSchema = TableInfoReader.read(connection = connection, tableName = "suggestion_messages")
        if (!_infoSuggestionMessages.equals(other = _existingSuggestionMessages)) {
            return ItemCoordinates(value = false, message = "suggestion_messages(fr.ixvator.repositories.messaging.datasources.local.entities.SuggestionMessageEntity).\n Expected:\n".plus(other = _infoSuggestionMessages).plus(other = "\n Found:\n").plus(other = _existingSuggestionMessages))
        }
        // Reached only when all ten tables matched. The result then carries true and no message.
        return ItemCoordinates(value = true, message = null)
    }
}
