/*
 * Creates, checks, opens and drops the SQLite schema of one of two databases, chosen by which
 * constructor built the object and recorded in variant. Every hook reads variant and branches on
 * it: 0 selects one set of four tables, and any other value selects the other set of four.
 * createAllTables issues CREATE TABLE and CREATE INDEX statements, then writes an identity hash
 * into room_master_table that equals the first string the matching constructor passes to the
 * superclass. onOpen turns on foreign key enforcement for the connection before handing it to the
 * stored database object's onOpened. validateSchema rebuilds an expected description of each
 * table, compares it with what TableInfoReader.read finds, and returns a failure with both
 * descriptions at the first table that differs. The DDL, the expected descriptions and the hash
 * have to be changed together.
 */
package ads.database.schema

import persistence.ConfirmShippingContinuation
import persistence.ItemCoordinates
import persistence.OrderDetailsStepActionSerializer
import tableinfo.AccessToken
import tableinfo.AccountProContent
import tableinfo.DashboardStatsSource
import tableinfo.NoneEventCreator
import app.collections.ListUtils2
import app.fenlelio.AppBarContent
import app.sqlite.SqlConnection
import dbsupport.TableInfoReader
import app.ui.support.TableUtils
import fr.ixvator.libraries.database.LbcDatabase_Impl
import fr.ixvator.repositories.libertixrepository.database.LanroVikConfigDatabase_Impl

/**
 * One class covers both databases, so every override repeats the same when on variant. Each else
 * branch takes any value other than 0. A further database would therefore need its own constructor
 * value and its own branch in createAllTables, dropAllTables, onOpen, validateSchema and
 * onPostMigrate, or it would silently run the second database's statements.
 */
public class SchemaOpenCallback : OrderDetailsStepActionSerializer {

    // 0 for LbcDatabase_Impl, 1 for LanroVikConfigDatabase_Impl
    @JvmField
    val variant: Int

    /**
     * Set once by a constructor and read only by onOpen, which casts it back to LbcDatabase_Impl
     * or LanroVikConfigDatabase_Impl according to variant. The two constructors always assign
     * variant and database together, so the cast matches the object that was stored.
     */
    @JvmField
    val database: ConfirmShippingContinuation

    /**
     * Pairs variant 0 with an LbcDatabase_Impl. The first string handed to the superclass is the
     * same text that createAllTables writes into room_master_table for this variant, so a schema
     * change means editing both. The number and the second string are passed on unchanged and are
     * not read anywhere in this class.
     */
    public constructor(impl: LbcDatabase_Impl) : super(32, "1724ae50f8c52f804579ceb060f8f4bb", "49b0527256de7b3206be2ff6b72eb2cb") {
        // Selects the branch of every hook below; 0 picks AdObreRiaTable, SearchLocationTable,
        // SearchRequestTable and SearchRequestLocationTable.
        this.variant = 0
        this.database = impl
    }

    /**
     * Pairs variant 1 with a LanroVikConfigDatabase_Impl. As with the other constructor, the first
     * string must match the hash inserted in the else branch of createAllTables, and the number
     * and the second string are only passed upward.
     */
    public constructor(impl: LanroVikConfigDatabase_Impl) : super(4, "4a35e1af3d2f27cb8c4fa19540aeee2f", "03b0b59346d3ea20159df7e58bcd2acd") {
        // Any non-zero value reaches the else branches, which handle CategorySettingEntity,
        // SponsoredAdSettingEntity, PageSettingEntity and SlotEntity.
        this.variant = 1
        this.database = impl
    }

    /**
     * Issues every statement through AppBarContent.execute in a fixed order for the chosen
     * variant. Because of IF NOT EXISTS, a second call on the same connection adds nothing and
     * raises no error. It also means an existing table with different columns is left as it is,
     * and such a difference is only noticed later by validateSchema.
     */
    override fun createAllTables(connection: SqlConnection) {
        // variant is a val set only by a constructor, and the two constructors set it only to 0 or
        // 1, so this local always holds the value the object was built with.
        val variant = this.variant
        // Branch 0 builds four tables, one unique index and the identity row; any other value
        // builds the other four tables, one plain index and its own identity row.
        when (variant) {
            0 -> {
                // id is an INTEGER PRIMARY KEY without NOT NULL, and adId is a nullable TEXT;
                // validateSchema expects exactly these two columns, with isNotNull false for both.
                AppBarContent.execute(connection, "CREATE TABLE IF NOT EXISTS `AdObreRiaTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `adId` TEXT)")
                // The unique index stops two rows from holding the same non-null adId. SQLite
                // treats NULLs as distinct in a unique index, so any number of rows may have a
                // NULL adId. The index name and its unique flag must match the AccessToken built
                // for this table in validateSchema.
                AppBarContent.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_AdObreRiaTable_adId` ON `AdObreRiaTable` (`adId`)")
                // Fourteen columns, of which only type and label are NOT NULL. The radius column
                // here is spelled area_additional_radius, while SearchRequestLocationTable uses
                // area_additionalRadius, and each spelling must be copied exactly into its own
                // validateSchema map.
                AppBarContent.execute(connection, "CREATE TABLE IF NOT EXISTS `SearchLocationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL, `label` TEXT NOT NULL, `city` TEXT, `zipCode` TEXT, `zipCodes` TEXT, `departmentId` TEXT, `regionId` TEXT, `place` TEXT, `locationId` TEXT, `area_latitude` REAL, `area_longitude` REAL, `area_radius` INTEGER, `area_additional_radius` INTEGER)")
                // `id` is declared NOT NULL here, unlike the `id` columns of the first two tables.
                // `validateSchema` mirrors that difference: this `id` has isNotNull = true, while
                // `AdObreRiaTable.id` has false.
                AppBarContent.execute(connection, "CREATE TABLE IF NOT EXISTS `SearchRequestTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER, `userId` TEXT, `storeId` TEXT, `classifiedType` TEXT NOT NULL, `source` TEXT NOT NULL, `keywords` TEXT, `keywordsSource` TEXT, `searchWithinTitle` INTEGER NOT NULL, `includesShippableAds` INTEGER NOT NULL, `isUrgent` INTEGER NOT NULL, `isPrivateAd` INTEGER NOT NULL, `isCompanyAd` INTEGER NOT NULL, `dynamicFilters` TEXT, `name` TEXT, `pushEnabled` INTEGER, `emailEnabled` INTEGER, `sortType` TEXT, `referrerId` TEXT, `isRecentSearch` INTEGER, `radiusKm` INTEGER, `includeInactiveAds` INTEGER, `shippable` INTEGER, `areaLabel` TEXT, `searchConfigVersion` TEXT, `parrotId` TEXT, `caller` TEXT NOT NULL, `visualNorroTraId` TEXT, `suggestedCategoryId` TEXT, `userArea_latitude` REAL, `userArea_longitude` REAL, `userArea_radius` INTEGER)")
                // requestId is a NOT NULL foreign key to SearchRequestTable.id with ON DELETE
                // CASCADE. Once onOpen has turned foreign keys on, deleting the request whose id
                // is 7 also deletes every location row whose requestId is 7, while updates to the
                // parent id take NO ACTION. This table also has four boundingBox columns that
                // SearchLocationTable lacks.
                AppBarContent.execute(connection, "CREATE TABLE IF NOT EXISTS `SearchRequestLocationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestId` INTEGER NOT NULL, `type` TEXT NOT NULL, `label` TEXT NOT NULL, `city` TEXT, `zipCode` TEXT, `zipCodes` TEXT, `departmentId` TEXT, `regionId` TEXT, `place` TEXT, `locationId` TEXT, `area_latitude` REAL, `area_longitude` REAL, `area_radius` INTEGER, `area_additionalRadius` INTEGER, `boundingBox_north` REAL, `boundingBox_east` REAL, `boundingBox_south` REAL, `boundingBox_west` REAL, FOREIGN KEY(`requestId`) REFERENCES `SearchRequestTable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // room_master_table holds the identity hash. It is created without backticks, and
                // it is neither dropped by dropAllTables nor checked by validateSchema.
                AppBarContent.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed primary key 42 keeps a single row, so calling
                // createAllTables again replaces that row instead of adding a second one. The hash
                // text equals the first string the LbcDatabase_Impl constructor gives to the
                // superclass.
                AppBarContent.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1724ae50f8c52f804579ceb060f8f4bb')")
            }
            else -> {
                // All four columns are NOT NULL, so an insert must supply catId, code and queries;
                // id is filled by AUTOINCREMENT when it is omitted.
                AppBarContent.execute(connection, "CREATE TABLE IF NOT EXISTS `CategorySettingEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catId` TEXT NOT NULL, `code` TEXT NOT NULL, `queries` TEXT NOT NULL)")
                // settingsId is a TEXT primary key declared by a PRIMARY KEY clause at the end of
                // the column list, and only settingsId and type are NOT NULL. SlotEntity refers to
                // this key, so with foreign keys on, a slot row can only be inserted once a row
                // with its settingsId exists here.
                AppBarContent.execute(connection, "CREATE TABLE IF NOT EXISTS `SponsoredAdSettingEntity` (`settingsId` TEXT NOT NULL, `type` TEXT NOT NULL, `templateHeadlineKey` TEXT, `templateImageKey` TEXT, `page` TEXT, `templateId` TEXT, `templateContentKey` TEXT, `templateBodyKey` TEXT, `amazonPublisherId` TEXT, `prebidConfigId` TEXT, `onlyBanner` INTEGER, `size` TEXT, `amazonSize` TEXT, `criteoPublisherId` TEXT, `amazonUuid` TEXT, `criteoSize` TEXT, `timeout` INTEGER, `LBCSearchAdType` TEXT, `adUnitIdAndroid` TEXT, `onlyNativeWithTemplateId` INTEGER, `interstitialMinWidthPerc` INTEGER, `interstitialMinHeightPerc` INTEGER, `isInterstitial` INTEGER, `orientation` TEXT, PRIMARY KEY(`settingsId`))")
                // uuid is the TEXT primary key referenced by SlotEntity.pageSettingUuid. pageType,
                // categories and slots are NOT NULL, and the remaining six columns are nullable.
                AppBarContent.execute(connection, "CREATE TABLE IF NOT EXISTS `PageSettingEntity` (`uuid` TEXT NOT NULL, `pageType` TEXT NOT NULL, `categories` TEXT NOT NULL, `slots` TEXT NOT NULL, `pageLayout` TEXT, `pageMode` TEXT, `pageName` TEXT, `pageDetailEntityPageType` TEXT, `platform` TEXT, `pageDetailEntityUuid` TEXT, PRIMARY KEY(`uuid`))")
                // SlotEntity depends on both earlier tables through two ON DELETE CASCADE foreign
                // keys, provided onOpen has switched foreign keys on. For example, deleting the
                // SponsoredAdSettingEntity row with settingsId s1 removes every slot pointing at
                // s1, and deleting the PageSettingEntity row with uuid p1 removes every slot
                // pointing at p1. All seven columns are NOT NULL.
                AppBarContent.execute(connection, "CREATE TABLE IF NOT EXISTS `SlotEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `positionName` TEXT NOT NULL, `settingsId` TEXT NOT NULL, `pageSettingUuid` TEXT NOT NULL, `trackingCode` TEXT NOT NULL, `backfill` TEXT NOT NULL, FOREIGN KEY(`settingsId`) REFERENCES `SponsoredAdSettingEntity`(`settingsId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`pageSettingUuid`) REFERENCES `PageSettingEntity`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // A plain, non-unique index on settingsId only, so several slots may share one
                // setting; validateSchema expects it with unique false and a single ASC column.
                AppBarContent.execute(connection, "CREATE INDEX IF NOT EXISTS `index_SlotEntity_settingsId` ON `SlotEntity` (`settingsId`)")
                // The same identity table as in the other branch, created after the data tables.
                AppBarContent.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // This hash must equal the first string given to the
                // `LanroVikConfigDatabase_Impl` constructor.
                AppBarContent.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a35e1af3d2f27cb8c4fa19540aeee2f')")
            }
        }
    }

    /**
     * Drops only the four data tables of the chosen variant. IF EXISTS turns a missing table into
     * a no-op, and room_master_table with its hash row is not touched here.
     */
    override fun dropAllTables(connection: SqlConnection) {
        val variant = this.variant
        when (variant) {
            0 -> {
                // SQLite removes index_AdObreRiaTable_adId together with its table, so no separate
                // DROP INDEX is issued.
                AppBarContent.execute(connection, "DROP TABLE IF EXISTS `AdObreRiaTable`")
                AppBarContent.execute(connection, "DROP TABLE IF EXISTS `SearchLocationTable`")
                // The drops run in the same order as the CREATE statements, so the parent
                // SearchRequestTable goes before its child SearchRequestLocationTable.
                AppBarContent.execute(connection, "DROP TABLE IF EXISTS `SearchRequestTable`")
                AppBarContent.execute(connection, "DROP TABLE IF EXISTS `SearchRequestLocationTable`")
            }
            else -> {
                AppBarContent.execute(connection, "DROP TABLE IF EXISTS `CategorySettingEntity`")
                // As in the other branch, tables go in creation order, so both parent tables of
                // SlotEntity are dropped before it.
                AppBarContent.execute(connection, "DROP TABLE IF EXISTS `SponsoredAdSettingEntity`")
                AppBarContent.execute(connection, "DROP TABLE IF EXISTS `PageSettingEntity`")
                // index_SlotEntity_settingsId goes away with SlotEntity itself.
                AppBarContent.execute(connection, "DROP TABLE IF EXISTS `SlotEntity`")
            }
        }
    }

    /**
     * Runs nothing for either variant; all table creation for these databases is in
     * createAllTables.
     */
    override fun onCreate(connection: SqlConnection) {
    }

    /**
     * Prepares a newly opened connection, then lets the stored database object do its own open
     * handling with that same connection.
     */
    override fun onOpen(connection: SqlConnection) {
        val variant = this.variant
        // The casts below depend on this being the object that the constructor paired with
        // variant.
        val database = this.database
        when (variant) {
            0 -> {
                AppBarContent.execute(connection, "PRAGMA foreign_keys = ON")
                (database as LbcDatabase_Impl).onOpened(connection)
            }
            else -> {
                AppBarContent.execute(connection, "PRAGMA foreign_keys = ON")
                (database as LanroVikConfigDatabase_Impl).onOpened(connection)
            }
        }
    }

    /**
     * Checks the live schema table by table. For each table it builds the expected column map,
     * foreign key set and index set, wraps them in a NoneEventCreator, reads the actual table with
     * TableInfoReader.read and compares the two with equals. The first table that differs produces
     * ItemCoordinates(false, message), and the remaining tables are never read. Only when every
     * table of the variant matches does it return ItemCoordinates(true, null).
     */
    override fun validateSchema(connection: SqlConnection): ItemCoordinates {
        val variant = this.variant
        // The check order follows the CREATE order. For variant 0, a wrong SearchLocationTable is
        // reported even when SearchRequestTable is also wrong, and the second problem only shows
        // once the first is resolved.
        when (variant) {
            0 -> {
                // Keyed by column name. Putting the same name twice would replace the earlier
                // entry, so each name must appear once and match the DDL spelling exactly.
                val _columnsAdObreRiaTable = mutableMapOf<String, DashboardStatsSource>().apply {
                    // In every map of this method, each column passes defaultValue null and
                    // keyType 1. The primary key column carries primaryKeyPosition 1 and every
                    // other column carries 0, matching the single-column primary keys of all eight
                    // tables.
                    put(
                        "id",
                        DashboardStatsSource(
                            name = "id",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 1,
                            keyType = 1
                        )
                    )
                    // adId carries the unique index but is not part of the primary key, hence
                    // position 0; it is nullable to match the DDL.
                    put(
                        "adId",
                        DashboardStatsSource(
                            name = "adId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                }
                // Stays empty because AdObreRiaTable declares no foreign key; a foreign key added
                // to the DDL must be added here as well.
                val _foreignKeysAdObreRiaTable = mutableSetOf<AccountProContent>()
                val _indicesAdObreRiaTable = mutableSetOf<AccessToken>().apply {
                    // Describes the unique index from createAllTables: the same name, unique true,
                    // the single column adId and order ASC, which is the SQLite default when the
                    // DDL states no order.
                    add(
                        AccessToken(
                            name = "index_AdObreRiaTable_adId",
                            unique = true,
                            columns = ListUtils2.listOf("adId"),
                            orders = ListUtils2.listOf("ASC")
                        )
                    )
                }
                // The expected description, built from the table name, the columns, the foreign
                // keys and the indices, in that argument order.
                val _infoAdObreRiaTable = NoneEventCreator("AdObreRiaTable", _columnsAdObreRiaTable, _foreignKeysAdObreRiaTable, _indicesAdObreRiaTable)
                // The actual description, read from the open connection for the same table name.
                val _existingAdObreRiaTable = TableInfoReader.read(connection, "AdObreRiaTable")
                // Any difference returns at once, leaving the later tables unchecked.
                if (!_infoAdObreRiaTable.equals(_existingAdObreRiaTable)) {
                    // The message names the table and a model class, then prints the two
                    // descriptions on their own lines, shaped like 'AdObreRiaTable(...).\n
                    // Expected:\n<expected>\n Found:\n<found>', using the toString of each
                    // description.
                    return ItemCoordinates(false, "AdObreRiaTable(fr.ixvator.libraries.database.adseen.AdObreRiaDatabaseModel).\n Expected:\n" + _infoAdObreRiaTable + "\n" +
                            " Found:\n" + _existingAdObreRiaTable)
                }
                // Fourteen entries, matching the fourteen columns of the CREATE statement for
                // SearchLocationTable.
                val _columnsSearchLocationTable = mutableMapOf<String, DashboardStatsSource>().apply {
                    // The nullable id mirrors the DDL, where this table's id has no NOT NULL.
                    put(
                        "id",
                        DashboardStatsSource(
                            name = "id",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 1,
                            keyType = 1
                        )
                    )
                    // type is one of only two NOT NULL columns in this table; the other is label.
                    put(
                        "type",
                        DashboardStatsSource(
                            name = "type",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "label",
                        DashboardStatsSource(
                            name = "label",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // city through locationId are nullable TEXT columns in both the DDL and this
                    // map.
                    put(
                        "city",
                        DashboardStatsSource(
                            name = "city",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "zipCode",
                        DashboardStatsSource(
                            name = "zipCode",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "zipCodes",
                        DashboardStatsSource(
                            name = "zipCodes",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "departmentId",
                        DashboardStatsSource(
                            name = "departmentId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "regionId",
                        DashboardStatsSource(
                            name = "regionId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "place",
                        DashboardStatsSource(
                            name = "place",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "locationId",
                        DashboardStatsSource(
                            name = "locationId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // The coordinates are REAL. Changing one to INTEGER in only the DDL or only
                    // this map would make the descriptions differ and fail validation.
                    put(
                        "area_latitude",
                        DashboardStatsSource(
                            name = "area_latitude",
                            type = "REAL",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "area_longitude",
                        DashboardStatsSource(
                            name = "area_longitude",
                            type = "REAL",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // area_radius and the radius column after it are INTEGER.
                    put(
                        "area_radius",
                        DashboardStatsSource(
                            name = "area_radius",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // Uses the underscore spelling from this table's DDL, not the camel-case
                    // area_additionalRadius used by SearchRequestLocationTable.
                    put(
                        "area_additional_radius",
                        DashboardStatsSource(
                            name = "area_additional_radius",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                }
                // SearchLocationTable declares no foreign keys and no indices, so both sets stay
                // empty.
                val _foreignKeysSearchLocationTable = mutableSetOf<AccountProContent>()
                val _indicesSearchLocationTable = mutableSetOf<AccessToken>()
                val _infoSearchLocationTable = NoneEventCreator("SearchLocationTable", _columnsSearchLocationTable, _foreignKeysSearchLocationTable, _indicesSearchLocationTable)
                // Read and compared in the same way as AdObreRiaTable.
                val _existingSearchLocationTable = TableInfoReader.read(connection, "SearchLocationTable")
                if (!_infoSearchLocationTable.equals(_existingSearchLocationTable)) {
                    return ItemCoordinates(false, "SearchLocationTable(fr.ixvator.libraries.database.search.location.SearchLocationDatabaseModel).\n Expected:\n" + _infoSearchLocationTable + "\n" +
                            " Found:\n" + _existingSearchLocationTable)
                }
                // Thirty-two columns in DDL order, the largest table of this variant. Nine of them
                // are NOT NULL: id, classifiedType, source, searchWithinTitle,
                // includesShippableAds, isUrgent, isPrivateAd, isCompanyAd and caller.
                val _columnsSearchRequestTable = mutableMapOf<String, DashboardStatsSource>().apply {
                    put(
                        "id",
                        DashboardStatsSource(
                            name = "id",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 1,
                            keyType = 1
                        )
                    )
                    // categoryId is INTEGER, while suggestedCategoryId further down is TEXT; each
                    // type must match its own DDL column.
                    put(
                        "categoryId",
                        DashboardStatsSource(
                            name = "categoryId",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "userId",
                        DashboardStatsSource(
                            name = "userId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "storeId",
                        DashboardStatsSource(
                            name = "storeId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // classifiedType and source are TEXT NOT NULL, so every stored row needs both.
                    put(
                        "classifiedType",
                        DashboardStatsSource(
                            name = "classifiedType",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "source",
                        DashboardStatsSource(
                            name = "source",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "keywords",
                        DashboardStatsSource(
                            name = "keywords",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "keywordsSource",
                        DashboardStatsSource(
                            name = "keywordsSource",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // searchWithinTitle through isCompanyAd are five INTEGER NOT NULL columns with
                    // no DEFAULT in the DDL, so an insert that omits any of them fails.
                    put(
                        "searchWithinTitle",
                        DashboardStatsSource(
                            name = "searchWithinTitle",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "includesShippableAds",
                        DashboardStatsSource(
                            name = "includesShippableAds",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "isUrgent",
                        DashboardStatsSource(
                            name = "isUrgent",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "isPrivateAd",
                        DashboardStatsSource(
                            name = "isPrivateAd",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "isCompanyAd",
                        DashboardStatsSource(
                            name = "isCompanyAd",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "dynamicFilters",
                        DashboardStatsSource(
                            name = "dynamicFilters",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "name",
                        DashboardStatsSource(
                            name = "name",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // pushEnabled and emailEnabled are nullable INTEGER columns, unlike the five
                    // NOT NULL integer columns above.
                    put(
                        "pushEnabled",
                        DashboardStatsSource(
                            name = "pushEnabled",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "emailEnabled",
                        DashboardStatsSource(
                            name = "emailEnabled",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "sortType",
                        DashboardStatsSource(
                            name = "sortType",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "referrerId",
                        DashboardStatsSource(
                            name = "referrerId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "isRecentSearch",
                        DashboardStatsSource(
                            name = "isRecentSearch",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "radiusKm",
                        DashboardStatsSource(
                            name = "radiusKm",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "includeInactiveAds",
                        DashboardStatsSource(
                            name = "includeInactiveAds",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "shippable",
                        DashboardStatsSource(
                            name = "shippable",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "areaLabel",
                        DashboardStatsSource(
                            name = "areaLabel",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "searchConfigVersion",
                        DashboardStatsSource(
                            name = "searchConfigVersion",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "parrotId",
                        DashboardStatsSource(
                            name = "parrotId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // caller is the last NOT NULL column of this table, although it sits near the
                    // end of the list.
                    put(
                        "caller",
                        DashboardStatsSource(
                            name = "caller",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "visualNorroTraId",
                        DashboardStatsSource(
                            name = "visualNorroTraId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "suggestedCategoryId",
                        DashboardStatsSource(
                            name = "suggestedCategoryId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // userArea_latitude, userArea_longitude and userArea_radius close the map,
                    // matching the last three DDL columns; this table has no additional radius
                    // column.
                    put(
                        "userArea_latitude",
                        DashboardStatsSource(
                            name = "userArea_latitude",
                            type = "REAL",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "userArea_longitude",
                        DashboardStatsSource(
                            name = "userArea_longitude",
                            type = "REAL",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "userArea_radius",
                        DashboardStatsSource(
                            name = "userArea_radius",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                }
                // No foreign keys and no indices for SearchRequestTable, even though
                // SearchRequestLocationTable points at its id; the foreign key is described on the
                // referencing table.
                val _foreignKeysSearchRequestTable = mutableSetOf<AccountProContent>()
                val _indicesSearchRequestTable = mutableSetOf<AccessToken>()
                val _infoSearchRequestTable = NoneEventCreator("SearchRequestTable", _columnsSearchRequestTable, _foreignKeysSearchRequestTable, _indicesSearchRequestTable)
                // Reached only after AdObreRiaTable and SearchLocationTable have both matched.
                val _existingSearchRequestTable = TableInfoReader.read(connection, "SearchRequestTable")
                if (!_infoSearchRequestTable.equals(_existingSearchRequestTable)) {
                    return ItemCoordinates(false, "SearchRequestTable(fr.ixvator.libraries.database.search.request.SearchRequestDatabaseModel).\n Expected:\n" + _infoSearchRequestTable + "\n" +
                            " Found:\n" + _existingSearchRequestTable)
                }
                // Nineteen columns: the same ones as SearchLocationTable apart from the spelling
                // of area_additionalRadius, with requestId added and four boundingBox REAL columns
                // appended.
                val _columnsSearchRequestLocationTable = mutableMapOf<String, DashboardStatsSource>().apply {
                    // Unlike in SearchLocationTable, this id is NOT NULL in the DDL, so isNotNull
                    // is true here.
                    put(
                        "id",
                        DashboardStatsSource(
                            name = "id",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 1,
                            keyType = 1
                        )
                    )
                    // requestId is the foreign key column, and because it is NOT NULL every
                    // location row must name a request.
                    put(
                        "requestId",
                        DashboardStatsSource(
                            name = "requestId",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "type",
                        DashboardStatsSource(
                            name = "type",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "label",
                        DashboardStatsSource(
                            name = "label",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "city",
                        DashboardStatsSource(
                            name = "city",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "zipCode",
                        DashboardStatsSource(
                            name = "zipCode",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "zipCodes",
                        DashboardStatsSource(
                            name = "zipCodes",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "departmentId",
                        DashboardStatsSource(
                            name = "departmentId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "regionId",
                        DashboardStatsSource(
                            name = "regionId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "place",
                        DashboardStatsSource(
                            name = "place",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "locationId",
                        DashboardStatsSource(
                            name = "locationId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "area_latitude",
                        DashboardStatsSource(
                            name = "area_latitude",
                            type = "REAL",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "area_longitude",
                        DashboardStatsSource(
                            name = "area_longitude",
                            type = "REAL",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "area_radius",
                        DashboardStatsSource(
                            name = "area_radius",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // The camel-case spelling from this table's DDL; writing
                    // area_additional_radius here would fail the comparison.
                    put(
                        "area_additionalRadius",
                        DashboardStatsSource(
                            name = "area_additionalRadius",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // Four REAL bounding box columns that appear only in this table.
                    put(
                        "boundingBox_north",
                        DashboardStatsSource(
                            name = "boundingBox_north",
                            type = "REAL",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "boundingBox_east",
                        DashboardStatsSource(
                            name = "boundingBox_east",
                            type = "REAL",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "boundingBox_south",
                        DashboardStatsSource(
                            name = "boundingBox_south",
                            type = "REAL",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "boundingBox_west",
                        DashboardStatsSource(
                            name = "boundingBox_west",
                            type = "REAL",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                }
                // Holds exactly one foreign key entry, matching the single FOREIGN KEY clause of
                // the DDL.
                val _foreignKeysSearchRequestLocationTable = mutableSetOf<AccountProContent>()
                // The arguments give the referenced table, the CASCADE and NO ACTION actions from
                // the DDL's ON DELETE and ON UPDATE clauses, the local column list (requestId) and
                // the referenced column list (id). A change to either clause of the DDL must be
                // mirrored in these strings.
                _foreignKeysSearchRequestLocationTable.add(AccountProContent("SearchRequestTable", "CASCADE", "NO ACTION", ListUtils2.listOf("requestId"), ListUtils2.listOf("id")))
                // Empty, since no index is declared on SearchRequestLocationTable, including on
                // requestId.
                val _indicesSearchRequestLocationTable = mutableSetOf<AccessToken>()
                val _infoSearchRequestLocationTable = NoneEventCreator("SearchRequestLocationTable", _columnsSearchRequestLocationTable, _foreignKeysSearchRequestLocationTable, _indicesSearchRequestLocationTable)
                val _existingSearchRequestLocationTable = TableInfoReader.read(connection, "SearchRequestLocationTable")
                if (!_infoSearchRequestLocationTable.equals(_existingSearchRequestLocationTable)) {
                    return ItemCoordinates(false, "SearchRequestLocationTable(fr.ixvator.libraries.database.search.location.SearchRequestLocationDatabaseModel).\n Expected:\n" + _infoSearchRequestLocationTable + "\n" +
                            " Found:\n" + _existingSearchRequestLocationTable)
                }
                // Reached only when all four tables of variant 0 matched.
                return ItemCoordinates(true, null)
            }
            else -> {
                // CategorySettingEntity has four columns, all NOT NULL, with no foreign keys and
                // no indices.
                val _columnsCategorySettingEntity = mutableMapOf<String, DashboardStatsSource>().apply {
                    // This id is NOT NULL in the DDL, so isNotNull is true, as it is for every id
                    // column in this branch.
                    put(
                        "id",
                        DashboardStatsSource(
                            name = "id",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 1,
                            keyType = 1
                        )
                    )
                    put(
                        "catId",
                        DashboardStatsSource(
                            name = "catId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "code",
                        DashboardStatsSource(
                            name = "code",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "queries",
                        DashboardStatsSource(
                            name = "queries",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                }
                // Both sets stay empty for this table.
                val _foreignKeysCategorySettingEntity = mutableSetOf<AccountProContent>()
                val _indicesCategorySettingEntity = mutableSetOf<AccessToken>()
                val _infoCategorySettingEntity = NoneEventCreator("CategorySettingEntity", _columnsCategorySettingEntity, _foreignKeysCategorySettingEntity, _indicesCategorySettingEntity)
                // Compared like the tables of variant 0; the first mismatch in this branch also
                // stops the whole check.
                val _existingCategorySettingEntity = TableInfoReader.read(connection, "CategorySettingEntity")
                if (!_infoCategorySettingEntity.equals(_existingCategorySettingEntity)) {
                    return ItemCoordinates(false, "CategorySettingEntity(fr.ixvator.repositories.libertixrepository.entities.CategorySettingEntity).\n Expected:\n" + _infoCategorySettingEntity + "\n" +
                            " Found:\n" + _existingCategorySettingEntity)
                }
                // SponsoredAdSettingEntity has twenty-four columns and a TEXT primary key, and the
                // key column comes first with position 1.
                val _columnsSponsoredAdSettingEntity = mutableMapOf<String, DashboardStatsSource>().apply {
                    // A TEXT primary key declared by PRIMARY KEY(settingsId) together with NOT
                    // NULL gives isNotNull true and position 1.
                    put(
                        "settingsId",
                        DashboardStatsSource(
                            name = "settingsId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 1,
                            keyType = 1
                        )
                    )
                    // type is the only other NOT NULL column; the remaining twenty-two are
                    // nullable.
                    put(
                        "type",
                        DashboardStatsSource(
                            name = "type",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "templateHeadlineKey",
                        DashboardStatsSource(
                            name = "templateHeadlineKey",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "templateImageKey",
                        DashboardStatsSource(
                            name = "templateImageKey",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "page",
                        DashboardStatsSource(
                            name = "page",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "templateId",
                        DashboardStatsSource(
                            name = "templateId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "templateContentKey",
                        DashboardStatsSource(
                            name = "templateContentKey",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "templateBodyKey",
                        DashboardStatsSource(
                            name = "templateBodyKey",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "amazonPublisherId",
                        DashboardStatsSource(
                            name = "amazonPublisherId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "prebidConfigId",
                        DashboardStatsSource(
                            name = "prebidConfigId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // The INTEGER columns, such as onlyBanner, timeout and the interstitial
                    // columns, are all nullable, so a row may leave them out.
                    put(
                        "onlyBanner",
                        DashboardStatsSource(
                            name = "onlyBanner",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "size",
                        DashboardStatsSource(
                            name = "size",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "amazonSize",
                        DashboardStatsSource(
                            name = "amazonSize",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "criteoPublisherId",
                        DashboardStatsSource(
                            name = "criteoPublisherId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "amazonUuid",
                        DashboardStatsSource(
                            name = "amazonUuid",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "criteoSize",
                        DashboardStatsSource(
                            name = "criteoSize",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "timeout",
                        DashboardStatsSource(
                            name = "timeout",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "LBCSearchAdType",
                        DashboardStatsSource(
                            name = "LBCSearchAdType",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "adUnitIdAndroid",
                        DashboardStatsSource(
                            name = "adUnitIdAndroid",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "onlyNativeWithTemplateId",
                        DashboardStatsSource(
                            name = "onlyNativeWithTemplateId",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "interstitialMinWidthPerc",
                        DashboardStatsSource(
                            name = "interstitialMinWidthPerc",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "interstitialMinHeightPerc",
                        DashboardStatsSource(
                            name = "interstitialMinHeightPerc",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "isInterstitial",
                        DashboardStatsSource(
                            name = "isInterstitial",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // orientation is the last column both of the DDL and of this map.
                    put(
                        "orientation",
                        DashboardStatsSource(
                            name = "orientation",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                }
                // No foreign keys or indices here, even though SlotEntity refers to settingsId;
                // the referencing side carries both the foreign key and the index.
                val _foreignKeysSponsoredAdSettingEntity = mutableSetOf<AccountProContent>()
                val _indicesSponsoredAdSettingEntity = mutableSetOf<AccessToken>()
                val _infoSponsoredAdSettingEntity = NoneEventCreator("SponsoredAdSettingEntity", _columnsSponsoredAdSettingEntity, _foreignKeysSponsoredAdSettingEntity, _indicesSponsoredAdSettingEntity)
                val _existingSponsoredAdSettingEntity = TableInfoReader.read(connection, "SponsoredAdSettingEntity")
                if (!_infoSponsoredAdSettingEntity.equals(_existingSponsoredAdSettingEntity)) {
                    return ItemCoordinates(false, "SponsoredAdSettingEntity(fr.ixvator.repositories.libertixrepository.entities.SponsoredAdSettingEntity).\n Expected:\n" + _infoSponsoredAdSettingEntity + "\n" +
                            " Found:\n" + _existingSponsoredAdSettingEntity)
                }
                // PageSettingEntity has ten columns, with uuid as the TEXT primary key.
                val _columnsPageSettingEntity = mutableMapOf<String, DashboardStatsSource>().apply {
                    // uuid is the column referenced by SlotEntity.pageSettingUuid.
                    put(
                        "uuid",
                        DashboardStatsSource(
                            name = "uuid",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 1,
                            keyType = 1
                        )
                    )
                    put(
                        "pageType",
                        DashboardStatsSource(
                            name = "pageType",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // categories and slots are TEXT NOT NULL columns of the page row itself,
                    // separate from the SlotEntity table.
                    put(
                        "categories",
                        DashboardStatsSource(
                            name = "categories",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "slots",
                        DashboardStatsSource(
                            name = "slots",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // pageLayout and the five columns after it are nullable.
                    put(
                        "pageLayout",
                        DashboardStatsSource(
                            name = "pageLayout",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "pageMode",
                        DashboardStatsSource(
                            name = "pageMode",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "pageName",
                        DashboardStatsSource(
                            name = "pageName",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "pageDetailEntityPageType",
                        DashboardStatsSource(
                            name = "pageDetailEntityPageType",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "platform",
                        DashboardStatsSource(
                            name = "platform",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "pageDetailEntityUuid",
                        DashboardStatsSource(
                            name = "pageDetailEntityUuid",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = false,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                }
                // No foreign keys or indices for PageSettingEntity.
                val _foreignKeysPageSettingEntity = mutableSetOf<AccountProContent>()
                val _indicesPageSettingEntity = mutableSetOf<AccessToken>()
                val _infoPageSettingEntity = NoneEventCreator("PageSettingEntity", _columnsPageSettingEntity, _foreignKeysPageSettingEntity, _indicesPageSettingEntity)
                val _existingPageSettingEntity = TableInfoReader.read(connection, "PageSettingEntity")
                if (!_infoPageSettingEntity.equals(_existingPageSettingEntity)) {
                    return ItemCoordinates(false, "PageSettingEntity(fr.ixvator.repositories.libertixrepository.entities.PageSettingEntity).\n Expected:\n" + _infoPageSettingEntity + "\n" +
                            " Found:\n" + _existingPageSettingEntity)
                }
                // SlotEntity has seven columns, all NOT NULL, and carries the only foreign keys
                // and the only index of this branch.
                val _columnsSlotEntity = mutableMapOf<String, DashboardStatsSource>().apply {
                    put(
                        "id",
                        DashboardStatsSource(
                            name = "id",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 1,
                            keyType = 1
                        )
                    )
                    // position is the only INTEGER column apart from id.
                    put(
                        "position",
                        DashboardStatsSource(
                            name = "position",
                            type = "INTEGER",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "positionName",
                        DashboardStatsSource(
                            name = "positionName",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // settingsId is both a foreign key column and the indexed column.
                    put(
                        "settingsId",
                        DashboardStatsSource(
                            name = "settingsId",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    // pageSettingUuid is a foreign key column without an index.
                    put(
                        "pageSettingUuid",
                        DashboardStatsSource(
                            name = "pageSettingUuid",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "trackingCode",
                        DashboardStatsSource(
                            name = "trackingCode",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                    put(
                        "backfill",
                        DashboardStatsSource(
                            name = "backfill",
                            type = "TEXT",
                            defaultValue = null,
                            isNotNull = true,
                            primaryKeyPosition = 0,
                            keyType = 1
                        )
                    )
                }
                // Two entries, one for each FOREIGN KEY clause of the SlotEntity DDL.
                val _foreignKeysSlotEntity = mutableSetOf<AccountProContent>()
                // settingsId maps to SponsoredAdSettingEntity.settingsId, with the CASCADE and NO
                // ACTION strings taken from that clause.
                _foreignKeysSlotEntity.add(AccountProContent("SponsoredAdSettingEntity", "CASCADE", "NO ACTION", ListUtils2.listOf("settingsId"), ListUtils2.listOf("settingsId")))
                // pageSettingUuid maps to PageSettingEntity.uuid. The local and referenced column
                // names differ here, so each list must name its own side.
                _foreignKeysSlotEntity.add(AccountProContent("PageSettingEntity", "CASCADE", "NO ACTION", ListUtils2.listOf("pageSettingUuid"), ListUtils2.listOf("uuid")))
                val _indicesSlotEntity = mutableSetOf<AccessToken>()
                // Matches CREATE INDEX index_SlotEntity_settingsId: unique false, column
                // settingsId, order ASC.
                _indicesSlotEntity.add(AccessToken("index_SlotEntity_settingsId", false, ListUtils2.listOf("settingsId"), ListUtils2.listOf("ASC")))
                val _infoSlotEntity = NoneEventCreator("SlotEntity", _columnsSlotEntity, _foreignKeysSlotEntity, _indicesSlotEntity)
                val _existingSlotEntity = TableInfoReader.read(connection, "SlotEntity")
                // A mismatch here is the last failure this branch can report.
                if (!_infoSlotEntity.equals(_existingSlotEntity)) {
                    return ItemCoordinates(false, "SlotEntity(fr.ixvator.repositories.libertixrepository.entities.SlotEntity).\n Expected:\n" + _infoSlotEntity + "\n" +
                            " Found:\n" + _existingSlotEntity)
                }
                // Reached only when all four tables of this variant matched.
                return ItemCoordinates(true, null)
            }
        }
    }

    /**
     * Runs nothing for either variant before a migration.
     */
    override fun onPreMigrate(connection: SqlConnection) {
    }

    /**
     * Both branches make the same single call, so the outcome does not depend on variant; the when
     * has the same shape as in the other hooks.
     */
    override fun onPostMigrate(connection: SqlConnection) {
        val variant = this.variant
        when (variant) {
            0 -> {
                // Passes the migrated connection to TableUtils.finishMigration.
                TableUtils.finishMigration(connection)
            }
            else -> {
                // The identical call for the second database.
                TableUtils.finishMigration(connection)
            }
        }
    }
}
