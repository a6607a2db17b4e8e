/*
 * Reads conversation-integration data from SQLite to fill Room relations. Each load method takes a
 * map or sparse array whose keys are parent ids, binds those keys into one IN (...) query and
 * fills the values in place. Sparse-array loaders append child rows to per-key lists. ArrayMap
 * loaders replace a key's null value with the matching entity, and keys with no row stay null.
 * Nested relations make two passes over one statement: the first pass collects child keys, a
 * nested loader fills them, then reset and a second pass build the parents. So
 * loadConversationIntegrations depends on loadIntegrationConfigurations, and loadIntegrations
 * depends on loadIntegrationActions.
 */
package app.attachments2

import adview.transports.ChannelFactory
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.datastore.preferences.protobuf.p0_2
import androidx.sqlite.SQLiteConnection
import app.adoption.bridge.EntityInsertAdapter
import app.adview.lambdas.AppDatabase
import app.areacode.SwitchDispatcher
import app.jalnodor.ClickableModifiers
import app.entity.ConversationEntity
import app.entity.ConversationIntegrationsEntity
import app.entity.IntegrationActionEntity
import app.entity.IntegrationConfigurationEntity
import app.entity.IntegrationEntity
import app.entity.ItemEntity
import app.entity.ItemStatus
import app.entity.ItemType2
import app.entity.PartnerEntity
import app.entity.PartnerStatus
import app.entity.SuggestionMessageEntity
import app.entity.TicketStatus2
import app.navigation2.RoomQueryHelper
import app.ui.support.RelationBatcher
import flow.QueryFlow
import queries.QueryBlock

/**
 * Keeps only the database. Every loader works on the SQLiteConnection its caller passes in, so all
 * loaders in one call tree share that connection.
 */
internal class ConversationIntegrationReader(
    val database: AppDatabase,
) {

    val integrationLoader = FindLabelContinuation(0, this)
    val batchLoader = EntityInsertAdapter(5, this)

    /**
     * Builds a QueryFlow from the database, the eight table names listed and a SwitchDispatcher
     * that carries the conversation id. The names cover every table read by the loaders below,
     * plus conversations.
     */
    fun observeConversationIntegrations(conversationId: String): QueryFlow {
        return p0_2.c(
            database,
            true,
            arrayOf(
                "integration_actions",
                "integrations",
                "integration_configurations",
                "conversation_integrations",
                "partners",
                "items",
                "suggestion_messages",
                "conversations",
            ),
            SwitchDispatcher(24, conversationId, this),
        )
    }

    /**
     * Keys are conversation ids, and each key's list gains one ConversationIntegration per
     * matching row. Rows whose conversationId is not a key are skipped, and a key with no rows
     * keeps its list unchanged.
     */
    fun loadConversationIntegrations(
        connection: SQLiteConnection,
        keys: LongSparseArray<MutableList<ConversationIntegration>>,
    ) {
        // Returns before any statement is prepared, so an empty key set costs no query.
        if (keys.isEmpty()) {
            return
        }

        // Large key sets are split into batches to stay under SQLite's bind-variable limit.
        if (keys.size() > 999) {
            // Passes a DashboardSearchMapperState holding this reader, the connection and tag 0.
            // Each loader in this class passes its own tag, from 0 to 6.
            RelationBatcher.recursiveFetchLongSparseArray(
                keys,
                DashboardSearchMapperState(this, connection, 0),
            )
            return
        }
        // The number of placeholders must equal keys.size(), because the loop below binds exactly
        // that many parameters. For example, 3 keys bind indexes 1, 2 and 3.
        val _stmt = connection.prepare(
            buildString {
                append("SELECT `id`,`conversationId`,`integrationName` FROM `conversation_integrations` WHERE `conversationId` IN (")
                ClickableModifiers.appendPlaceholders(this, keys.size())
                append(")")
            },
        )
        // SQLite parameter indexes start at 1, while keyAt takes 0-based positions, so the two
        // counters are offset by one.
        var _argIndex = 1
        for (_item in 0 until keys.size()) {
            _stmt.bindLong(_argIndex, keys.keyAt(_item))
            _argIndex++
        }
        try {
            // Looks up the key column by name. A result of -1 ends the method with every list
            // untouched, and the finally block still closes the statement.
            val _stmtKeyColumn = ChannelFactory.getColumnIndex(_stmt, "conversationId")
            if (_stmtKeyColumn == -1) {
                return
            }
            // These fixed positions follow the SELECT column order, so any edit to the query text
            // must update them too.
            val _columnIndexOfId = 0
            val _columnIndexOfConversationId = 1
            val _columnIndexOfIntegrationName = 2
            // Keys are integration names, and every value starts as null until
            // loadIntegrationConfigurations fills it. Putting a name that is already present only
            // overwrites it, so each name is queried once.
            val _tmpRelation = ArrayMap<String, IntegrationConfigurationEntity?>(0)
            while (_stmt.step()) {
                val _tmpKey = _stmt.getText(_columnIndexOfIntegrationName)
                _tmpRelation.put(_tmpKey, null)
            }
            // reset rewinds the statement and keeps its bindings. The second pass therefore reads
            // the same rows, now that the configurations are loaded.
            _stmt.reset()
            loadIntegrationConfigurations(connection, _tmpRelation)
            while (_stmt.step()) {
                val _tmpKey = _stmt.getLong(_stmtKeyColumn)
                // Only lists already in keys are appended to. This loader never creates a list for
                // a key.
                val _tmpRelationsList = keys.get(_tmpKey) ?: continue

                _tmpRelationsList.add(
                    ConversationIntegration(
                        detail = ConversationIntegrationsEntity(
                            id = _stmt.getLong(_columnIndexOfId),
                            conversationId = _stmt.getLong(_columnIndexOfConversationId),
                            integrationName = _stmt.getText(_columnIndexOfIntegrationName),
                        ),
                        configuration = run {
                            // A name with no integration_configurations row was left null by the
                            // loader. Here it throws IllegalStateException and aborts the whole
                            // load.
                            val _tmpKey = _stmt.getText(_columnIndexOfIntegrationName)
                            _tmpRelation.get(_tmpKey)
                                ?: error(
                                    "Relationship item 'configuration' was expected to be NON-NULL but " +
                                            "is NULL in @Relation involving a parent column named " +
                                            "'integrationName' and entityColumn named 'name'.",
                                )
                        },
                    ),
                )
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Uses the same two-pass pattern. Keys are conversation ids, and each list gains an
     * IntegrationWithActions with its actions attached.
     */
    fun loadIntegrations(
        connection: SQLiteConnection,
        keys: LongSparseArray<MutableList<IntegrationWithActions>>,
    ) {
        if (keys.isEmpty()) {
            return
        }

        if (keys.size() > 999) {
            RelationBatcher.recursiveFetchLongSparseArray(
                keys,
                DashboardSearchMapperState(this, connection, 2),
            )
            return
        }
        val _stmt = connection.prepare(
            buildString {
                append("SELECT `id`,`conversationId`,`name`,`completed` FROM `integrations` WHERE `conversationId` IN (")
                ClickableModifiers.appendPlaceholders(this, keys.size())
                append(")")
            },
        )
        var _argIndex = 1
        for (_item in 0 until keys.size()) {
            _stmt.bindLong(_argIndex, keys.keyAt(_item))
            _argIndex++
        }
        try {
            val _stmtKeyColumn = ChannelFactory.getColumnIndex(_stmt, "conversationId")
            if (_stmtKeyColumn == -1) {
                return
            }
            val _columnIndexOfId = 0
            val _columnIndexOfConversationId = 1
            val _columnIndexOfName = 2
            val _columnIndexOfCompleted = 3
            // Keyed by integration id, not conversation id. Each id gets one empty list, and the
            // containsKey check stops a repeated id from replacing a list already created.
            val _tmpRelation = LongSparseArray<MutableList<IntegrationActionEntity>>()
            while (_stmt.step()) {
                val _key = _stmt.getLong(_columnIndexOfId)
                if (!_tmpRelation.containsKey(_key)) {
                    _tmpRelation.put(_key, arrayListOf<IntegrationActionEntity>())
                }
            }
            _stmt.reset()
            // Fills the lists created above in place, so the second pass reaches the actions
            // through the same list objects.
            loadIntegrationActions(connection, _tmpRelation)
            while (_stmt.step()) {
                val _tmpKey = _stmt.getLong(_stmtKeyColumn)
                val _tmpRelationsList = keys.get(_tmpKey) ?: continue
                _tmpRelationsList.add(
                    IntegrationWithActions(
                        detail = IntegrationEntity(
                            id = _stmt.getLong(_columnIndexOfId),
                            conversationId = _stmt.getLong(_columnIndexOfConversationId),
                            name = _stmt.getText(_columnIndexOfName),
                            completed = _stmt.getLong(_columnIndexOfCompleted).toInt() != 0,
                        ),
                        actions = _tmpRelation.get(_stmt.getLong(_columnIndexOfId))
                            ?: error("Required value was null."),
                    ),
                )
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends each integration_actions row to the list for its integrationId. Keys are integration
     * ids, as seeded by loadIntegrations.
     */
    fun loadIntegrationActions(
        connection: SQLiteConnection,
        keys: LongSparseArray<MutableList<IntegrationActionEntity>>,
    ) {
        if (keys.isEmpty()) {
            return
        }

        if (keys.size() > 999) {
            RelationBatcher.recursiveFetchLongSparseArray(
                keys,
                DashboardSearchMapperState(this, connection, 6),
            )
            return
        }
        val _stmt = connection.prepare(
            buildString {
                append("SELECT `id`,`integrationId`,`label`,`hRef`,`primary` FROM `integration_actions` WHERE `integrationId` IN (")
                ClickableModifiers.appendPlaceholders(this, keys.size())
                append(")")
            },
        )
        var _argIndex = 1
        for (_item in 0 until keys.size()) {
            _stmt.bindLong(_argIndex, keys.keyAt(_item))
            _argIndex++
        }
        try {
            val _stmtKeyColumn = ChannelFactory.getColumnIndex(_stmt, "integrationId")
            if (_stmtKeyColumn == -1) {
                return
            }
            val _columnIndexOfId = 0
            val _columnIndexOfIntegrationId = 1
            val _columnIndexOfLabel = 2
            val _columnIndexOfHRef = 3
            val _columnIndexOfPrimary = 4
            // Makes a single pass, because actions have no nested relation to load first.
            while (_stmt.step()) {
                val _tmpKey = _stmt.getLong(_stmtKeyColumn)
                val _tmpRelationsList = keys.get(_tmpKey) ?: continue
                _tmpRelationsList.add(
                    IntegrationActionEntity(
                        id = _stmt.getLong(_columnIndexOfId),
                        integrationId = _stmt.getLong(_columnIndexOfIntegrationId),
                        label = if (_stmt.isNull(_columnIndexOfLabel)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfLabel)
                        },
                        hRef = if (_stmt.isNull(_columnIndexOfHRef)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfHRef)
                        },
                        primary = _stmt.getLong(_columnIndexOfPrimary)
                            .toInt() != 0,
                    ),
                )
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Keys are item ids, bound as text. For each row found, the key's null value is replaced with
     * an ItemEntity, so ids with no row stay null.
     */
    fun loadItems(
        connection: SQLiteConnection,
        map: ArrayMap<String, ItemEntity?>,
    ) {
        if (map.isEmpty()) {
            return
        }
        if (map.size > 999) {
            RelationBatcher.recursiveFetchArrayMap(
                map = map,
                block = DashboardSearchMapperState(this, connection, 1),
            )
            return
        }
        val stmt = connection.prepare(
            buildString {
                append(
                    "SELECT `itemId`,`itemType`,`itemPrice`,`itemImage`,`itemName`,`itemStatus`" +
                            ",`itemImageOverlayText`,`categoryId`,`isDonation`,`ticketStatus`,`ticketMotive`" +
                            ",`posterUserId` FROM `items` WHERE `itemId` IN (",
                )
                ClickableModifiers.appendPlaceholders(this, map.size)
                append(")")
            },
        )
        var argIndex = 1
        // Binds in the ArrayMap's key iteration order. Order has no effect on IN, but the count
        // must match the placeholders.
        for (key in map.keys) {
            stmt.bindText(index = argIndex, value = key)
            argIndex++
        }
        // use closes the statement when the block ends, including on the early return or when a
        // value fails to parse.
        stmt.use { statement ->
            val keyColumnIndex = ChannelFactory.getColumnIndex(
                statement = statement,
                name = "itemId",
            )
            if (keyColumnIndex == -1) {
                return
            }
            val itemIdIndex = 0
            val itemTypeIndex = 1
            val itemPriceIndex = 2
            val itemImageIndex = 3
            val itemNameIndex = 4
            val itemStatusIndex = 5
            val itemImageOverlayTextIndex = 6
            val categoryIdIndex = 7
            val isDonationIndex = 8
            val ticketStatusIndex = 9
            val ticketMotiveIndex = 10
            val posterUserIdIndex = 11

            while (statement.step()) {
                val key = statement.getText(keyColumnIndex)
                // Only keys that are already present are written, so the map never gains new
                // entries.
                if (!map.containsKey(key)) {
                    continue
                }
                map[key] = ItemEntity(
                    itemId = statement.getText(itemIdIndex),
                    itemType = ItemType2.valueOf(value = statement.getText(itemTypeIndex)),
                    itemPrice = if (statement.isNull(itemPriceIndex)) {
                        null
                    } else {
                        statement.getLong(itemPriceIndex)
                    },
                    itemImage = if (statement.isNull(itemImageIndex)) {
                        null
                    } else {
                        statement.getText(itemImageIndex)
                    },
                    itemName = if (statement.isNull(itemNameIndex)) {
                        null
                    } else {
                        statement.getText(itemNameIndex)
                    },
                    itemStatus = parseStatus(
                        statement.getText(itemStatusIndex),
                    ),
                    itemImageOverlayText = if (statement.isNull(itemImageOverlayTextIndex)) {
                        null
                    } else {
                        statement.getText(itemImageOverlayTextIndex)
                    },
                    categoryId = if (statement.isNull(categoryIdIndex)) {
                        null
                    } else {
                        statement.getText(categoryIdIndex)
                    },
                    isDonation = statement.getLong(isDonationIndex).toInt() != 0,
                    ticketStatus = run {
                        val tmpRawValue = if (statement.isNull(ticketStatusIndex)) {
                            null
                        } else {
                            statement.getText(ticketStatusIndex)
                        }
                        tmpRawValue?.let { TicketStatus2.valueOf(value = it) }
                    },
                    ticketMotive = if (statement.isNull(ticketMotiveIndex)) {
                        null
                    } else {
                        statement.getText(ticketMotiveIndex)
                    },
                    posterUserId = if (statement.isNull(posterUserIdIndex)) {
                        null
                    } else {
                        statement.getText(posterUserIdIndex)
                    },
                )
            }
        }
    }

    /**
     * Fills partners by userServerId the same way loadItems fills items: matched keys get a
     * PartnerEntity and the rest stay null.
     */
    fun loadPartners(
        connection: SQLiteConnection,
        map: ArrayMap<String, PartnerEntity?>,
    ) {
        if (map.isEmpty()) {
            return
        }

        if (map.size > 999) {
            RelationBatcher.recursiveFetchArrayMap(
                map = map,
                block = DashboardSearchMapperState(this, connection, 3),
            )
            return
        }
        val _stmt = connection.prepare(
            buildString {
                append(
                    "SELECT `userServerId`,`name`,`profilePictureUrl`,`blocked`,`status`,`storeId`,`connected` FROM `partners` WHERE `userServerId` IN (",
                )
                ClickableModifiers.appendPlaceholders(this, map.size)
                append(")")
            },
        )
        // Binds text keys in the map's iteration order, one per placeholder.
        var _argIndex = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _stmtKeyColumn = ChannelFactory.getColumnIndex(_stmt, "userServerId")
            if (_stmtKeyColumn == -1) {
                return
            }
            val _columnIndexOfUserServerId = 0
            val _columnIndexOfName = 1
            val _columnIndexOfProfilePictureUrl = 2
            val _columnIndexOfBlocked = 3
            val _columnIndexOfStatus = 4
            val _columnIndexOfStoreId = 5
            val _columnIndexOfConnected = 6
            while (_stmt.step()) {
                val _tmpKey = _stmt.getText(_stmtKeyColumn)
                // Only ids that were requested are written back into the map.
                if (map.containsKey(_tmpKey)) {
                    val _item_1: PartnerEntity?
                    val _tmpUserServerId: String
                    _tmpUserServerId = _stmt.getText(_columnIndexOfUserServerId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpProfilePictureUrl: String?
                    if (_stmt.isNull(_columnIndexOfProfilePictureUrl)) {
                        _tmpProfilePictureUrl = null
                    } else {
                        _tmpProfilePictureUrl = _stmt.getText(_columnIndexOfProfilePictureUrl)
                    }
                    val _tmpBlocked: Boolean
                    _tmpBlocked = _stmt.getLong(_columnIndexOfBlocked).toInt() != 0
                    val _tmpStatus: PartnerStatus?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfStatus)
                    }
                    // A NULL status stays null. Text must name a PartnerStatus constant, or
                    // valueOf throws.
                    _tmpStatus = _tmp?.let { PartnerStatus.valueOf(value = it) }
                    val _tmpStoreId: Long?
                    if (_stmt.isNull(_columnIndexOfStoreId)) {
                        _tmpStoreId = null
                    } else {
                        _tmpStoreId = _stmt.getLong(_columnIndexOfStoreId)
                    }
                    val _tmpConnected: Boolean
                    _tmpConnected = _stmt.getLong(_columnIndexOfConnected).toInt() != 0
                    _item_1 =
                        PartnerEntity(
                            userServerId = _tmpUserServerId,
                            name = _tmpName,
                            profilePictureUrl = _tmpProfilePictureUrl,
                            blocked = _tmpBlocked,
                            status = _tmpStatus,
                            storeId = _tmpStoreId,
                            connected = _tmpConnected,
                        )
                    map[_tmpKey] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Resolves integration names to configurations for loadConversationIntegrations. A name with
     * no row stays null, and that caller turns the null into an error.
     */
    fun loadIntegrationConfigurations(
        connection: SQLiteConnection,
        map: ArrayMap<String, IntegrationConfigurationEntity?>,
    ) {
        if (map.isEmpty()) {
            return
        }

        if (map.size > 999) {
            RelationBatcher.recursiveFetchArrayMap(
                map = map,
                block = DashboardSearchMapperState(this, connection, 5),
            )
            return
        }
        val _stmt = connection.prepare(
            buildString {
                append(
                    "SELECT `name`,`displayName`,`initialCtaText` FROM `integration_configurations` WHERE `name` IN (",
                )
                ClickableModifiers.appendPlaceholders(this, map.size)
                append(")")
            },
        )
        var _argIndex = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _stmtKeyColumn = ChannelFactory.getColumnIndex(_stmt, "name")
            if (_stmtKeyColumn == -1) {
                return
            }
            val _columnIndexOfName = 0
            val _columnIndexOfDisplayName = 1
            val _columnIndexOfInitialCtaText = 2
            while (_stmt.step()) {
                val _tmpKey = _stmt.getText(_stmtKeyColumn)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: IntegrationConfigurationEntity?
                    val _tmpName: String
                    // All three columns are read with getText and no null check, so the entity's
                    // fields are always non-null strings.
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpDisplayName: String
                    _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                    val _tmpInitialCtaText: String
                    _tmpInitialCtaText = _stmt.getText(_columnIndexOfInitialCtaText)
                    _item_1 =
                        IntegrationConfigurationEntity(
                            name = _tmpName,
                            displayName = _tmpDisplayName,
                            initialCtaText = _tmpInitialCtaText,
                        )
                    map[_tmpKey] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends suggestion_messages rows to the lists for their conversationId in a single pass,
     * since there is no nested relation.
     */
    fun loadSuggestionMessages(
        connection: SQLiteConnection,
        keys: LongSparseArray<MutableList<SuggestionMessageEntity>>,
    ) {
        if (keys.isEmpty()) {
            return
        }
        if (keys.size() > 999) {
            RelationBatcher.recursiveFetchLongSparseArray(
                keys,
                DashboardSearchMapperState(this, connection, 4),
            )
            return
        }
        val _stmt = connection.prepare(
            buildString {
                append("SELECT `id`,`suggestionId`,`conversationId`,`label`,`content` FROM `suggestion_messages` WHERE `conversationId` IN (")
                ClickableModifiers.appendPlaceholders(this, keys.size())
                append(")")
            },
        )
        var _argIndex = 1
        for (_item in 0 until keys.size()) {
            _stmt.bindLong(_argIndex, keys.keyAt(_item))
            _argIndex++
        }
        try {
            val _stmtKeyColumn = ChannelFactory.getColumnIndex(_stmt, "conversationId")
            if (_stmtKeyColumn == -1) {
                return
            }
            val _columnIndexOfId = 0
            val _columnIndexOfSuggestionId = 1
            val _columnIndexOfConversationId = 2
            val _columnIndexOfLabel = 3
            val _columnIndexOfContent = 4
            while (_stmt.step()) {
                val _tmpKey = _stmt.getLong(_stmtKeyColumn)
                val _tmpRelationsList = keys.get(_tmpKey) ?: continue
                _tmpRelationsList.add(
                    SuggestionMessageEntity(
                        id = _stmt.getLong(_columnIndexOfId),
                        suggestionId = _stmt.getText(_columnIndexOfSuggestionId),
                        conversationId = _stmt.getLong(_columnIndexOfConversationId),
                        label = _stmt.getText(_columnIndexOfLabel),
                        content = _stmt.getText(_columnIndexOfContent),
                    ),
                )
            }
        } finally {
            _stmt.close()
        }
    }

    companion object {
        /**
         * Inserts the conversation and returns its row id. If the insert yields -1, it looks up
         * the stored row by serverId and writes the conversation again with that row's id. For
         * example, an insert result of 42 returns 42. An insert result of -1 with a stored row of
         * id 7 writes the copy with id 7 and returns 7. If no stored row is found, it returns -1.
         */
        suspend fun upsertConversation(
            dao: ConversationIntegrationReader,
            conversation: ConversationEntity,
        ): Long {
            // The block's result is cast to Number and widened to Long before it is compared with
            // -1.
            val insertedId = (
                RoomQueryHelper.performSuspending(
                    dao.database,
                    ConversationWrite(dao, conversation, 0),
                    false,
                    true,
                ) as Number
            ).toLong()
            if (insertedId != -1L) {
                return insertedId
            }
            // The insert was ignored: update the stored row under its existing id instead.
            val existing = RoomQueryHelper.performSuspending(
                dao.database,
                QueryBlock(18, dao, conversation.serverId ?: ""),
                true,
                false,
            ) as ConversationEntity? ?: return -1L
            // Uses tag 1 instead of 0 and a copy carrying the stored id. The result of this write
            // is ignored.
            RoomQueryHelper.performSuspending(
                dao.database,
                ConversationWrite(dao, conversation.copy(id = existing.id), 1),
                false,
                true,
            )
            return existing.id
        }

        /**
         * Matches exact uppercase names only. For example, "ACTIVE" maps to ItemStatus.ACTIVE,
         * while "active" throws IllegalArgumentException.
         */
        fun parseStatus(input: String): ItemStatus = when (input) {
            "ACTIVE" -> ItemStatus.ACTIVE
            "PAUSED" -> ItemStatus.PAUSED
            "DELETED" -> ItemStatus.DELETED
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $input")
        }
    }
}
