/*
 * Applies one step of the local database's schema changes per instance. The `version` argument
 * picks which SQL runs; the start and end versions handed to Room's `Migration` base play no part
 * in that choice. Versions 0 through 23 are run by the `SupportSQLiteDatabase` overload and
 * versions 24 and 25 by the `SQLiteConnection` overload, and any other version in either overload
 * goes to the base class. The steps mostly add nullable columns or create and drop whole tables,
 * and once rebuild SearchRequestTable by copying it. Each statement expects the tables it touches
 * to be in the shape earlier steps left, so the start and end versions given to each instance
 * decide whether those expectations hold.
 */
package ads.database.schema

import app.search3.SearchEntryPoint
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

/**
 * Nothing ties `version` to `startVersion` or `endVersion`: an instance built with endVersion 5
 * and version 3 runs the version-3 statements for that step.
 */
class SearchMigration(
    startVersion: Int,
    endVersion: Int,
    // Selects which schema change this instance applies.
    @JvmField val version: Int
) : Migration(startVersion, endVersion) {
    /**
     * Each branch runs its statements in order. ALTER TABLE ADD COLUMN fails if the table is
     * missing or already has that column, so a branch cannot be applied twice to the same
     * database.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        when (version) {
            0 -> {
                // Rows already stored read NULL in a newly added nullable column, so the entity
                // fields mapped to these columns must accept null.
                database.execSQL("ALTER TABLE SearchLocationTable ADD COLUMN place TEXT")
                database.execSQL("ALTER TABLE SearchRequestLocationTable ADD COLUMN place TEXT")
            }
            1 -> database.execSQL("ALTER TABLE SearchRequestTable ADD COLUMN isRecentSearch INTEGER")
            2 -> database.execSQL("ALTER TABLE SearchRequestTable ADD COLUMN radiusKm INTEGER")
            3 -> {
                database.execSQL("ALTER TABLE SearchRequestTable ADD COLUMN includeInactiveAds INTEGER")
                database.execSQL("ALTER TABLE SearchRequestTable ADD COLUMN areaLabel TEXT")
                database.execSQL("ALTER TABLE SearchRequestTable ADD COLUMN pageIndex INTEGER")
                database.execSQL("ALTER TABLE SearchRequestTable ADD COLUMN listInsertionMode TEXT")
            }
            4 ->
                database.execSQL(
                    "CREATE TABLE SearchResponsesTable (" +
                            "searchId INTEGER NOT NULL, " +
                            "json TEXT NOT NULL, " +
                            "PRIMARY KEY(searchId))"
                )
            // IF EXISTS lets this step run whether or not the version-4 table was ever created.
            5 -> database.execSQL("DROP TABLE IF EXISTS SearchResponsesTable")
            6 -> database.execSQL("ALTER TABLE SearchRequestTable ADD COLUMN shippable INTEGER")
            7 -> database.execSQL("ALTER TABLE SearchRequestTable ADD COLUMN searchConfigVersion TEXT")
            8 -> {
                database.execSQL("ALTER TABLE SearchLocationTable ADD COLUMN zipCodes TEXT")
                database.execSQL("ALTER TABLE SearchRequestLocationTable ADD COLUMN zipCodes TEXT")
            }
            9 -> {
                database.execSQL("ALTER TABLE SearchLocationTable ADD COLUMN locationId TEXT")
                database.execSQL("ALTER TABLE SearchRequestLocationTable ADD COLUMN locationId TEXT")
            }
            10 ->
                database.execSQL(
                    "CREATE TABLE SearchLocationTable (" +
                            "id INTEGER, " +
                            "label TEXT NOT NULL, " +
                            "city TEXT, " +
                            "zipCode TEXT, " +
                            "departmentId TEXT, " +
                            "regionId TEXT, " +
                            "PRIMARY KEY(id))"
                )
            11 -> database.execSQL("ALTER TABLE SearchRequestTable ADD COLUMN parrotId TEXT")
            12 -> {
                database.execSQL("DROP TABLE IF EXISTS KeywordSearchCriteriaTable")
            }
            13 ->
                database.execSQL("ALTER TABLE SearchRequestTable ADD COLUMN canShowAssociatedSearches INTEGER NOT NULL DEFAULT 0")
            14 ->
                database.execSQL(
                    "ALTER TABLE SearchRequestTable " +
                            "ADD COLUMN caller TEXT NOT NULL DEFAULT '${SearchEntryPoint.AD_FINDER.name}'"
                )
            15 -> {
                // The backticks only quote the identifier and behave the same as the unquoted
                // column names in the other branches.
                database.execSQL("ALTER TABLE SearchRequestTable ADD COLUMN `suggestedCategoryId` TEXT")
            }
            16 -> {
                database.execSQL("ALTER TABLE draftAdTable ADD COLUMN thumbId TEXT")
                // SearchLocationTable is dropped without IF EXISTS and rebuilt with a NOT NULL
                // `type` column. Its stored rows are discarded, and the step fails if the table is
                // absent.
                database.execSQL("DROP TABLE SearchLocationTable")
                database.execSQL(
                    "CREATE TABLE SearchLocationTable (" +
                            "id INTEGER, " +
                            "type TEXT NOT NULL, " +
                            "label TEXT NOT NULL, " +
                            "city TEXT, " +
                            "zipCode TEXT, " +
                            "departmentId TEXT, " +
                            "regionId TEXT, " +
                            "PRIMARY KEY(id))"
                )
            }
            17 -> {
                // DOUBLE is not a SQLite storage class, but a declared type containing "DOUB" gets
                // REAL affinity, matching the REAL columns declared elsewhere.
                database.execSQL("ALTER TABLE SearchLocationTable ADD COLUMN area_latitude DOUBLE")
                database.execSQL("ALTER TABLE SearchLocationTable ADD COLUMN area_longitude DOUBLE")
                database.execSQL("ALTER TABLE SearchLocationTable ADD COLUMN area_radius INTEGER")
                database.execSQL("ALTER TABLE SearchLocationTable ADD COLUMN area_additional_radius INTEGER")
            }
            18 -> {
                database.execSQL(
                    "CREATE TABLE DiscoveryTopCategoriesTable (" +
                            "id INTEGER, " +
                            "catId TEXT, " +
                            "label TEXT, " +
                            "images_thumb_url_hdpi TEXT, " +
                            "images_thumb_url_xhdpi TEXT, " +
                            "images_thumb_url_xxhdpi TEXT, " +
                            "PRIMARY KEY(id))"
                )
            }
            19 ->
                database.execSQL(
                    "CREATE TABLE DashboardAdsTable (" +
                            "id INTEGER, " +
                            "title TEXT, " +
                            "PRIMARY KEY(id))"
                )

            20 -> {
                // The child table is created before SearchRequestTable, since SQLite does not
                // check a REFERENCES target at CREATE time. When foreign keys are enforced, ON
                // DELETE CASCADE removes a request's location rows once the request row is
                // deleted.
                database.execSQL(
                    "CREATE TABLE SearchRequestLocationTable (" +
                            "id INTEGER NOT NULL, " +
                            "requestId INTEGER NOT NULL, " +
                            "type TEXT NOT NULL, " +
                            "label TEXT NOT NULL, " +
                            "city TEXT, " +
                            "zipCode TEXT, " +
                            "departmentId TEXT, " +
                            "regionId TEXT, " +
                            "area_latitude REAL, " +
                            "area_longitude REAL, " +
                            "area_radius INTEGER, " +
                            "area_additionalRadius INTEGER, " +
                            "PRIMARY KEY(id), " +
                            "FOREIGN KEY(requestId) REFERENCES SearchRequestTable(id)" +
                            " ON UPDATE NO ACTION ON DELETE CASCADE)"
                )
                // This is created without IF NOT EXISTS, so the step fails if SearchRequestTable
                // already exists.
                database.execSQL(
                    "CREATE TABLE SearchRequestTable (" +
                            "id INTEGER NOT NULL, " +
                            "categoryId INTEGER, " +
                            "userId TEXT, " +
                            "storeId TEXT, " +
                            "classifiedType TEXT NOT NULL, " +
                            "source TEXT NOT NULL, " +
                            "keywords TEXT, " +
                            "keywordsSource TEXT, " +
                            "searchWithinTitle INTEGER NOT NULL, " +
                            "includesShippableAds INTEGER NOT NULL, " +
                            "isUrgent INTEGER NOT NULL, " +
                            "isPrivateAd INTEGER NOT NULL, " +
                            "isCompanyAd INTEGER NOT NULL, " +
                            "dynamicFilters TEXT, " +
                            "name TEXT, " +
                            "pushEnabled INTEGER, " +
                            "emailEnabled INTEGER, " +
                            "userArea_latitude REAL, " +
                            "userArea_longitude REAL, " +
                            "userArea_radius INTEGER, " +
                            "sortType TEXT NOT NULL, " +
                            "pivot TEXT, " +
                            "PRIMARY KEY(id))"
                )
            }
            21 -> {
                // These four nullable coordinates read NULL for existing location rows until they
                // are written.
                database.execSQL("ALTER TABLE SearchRequestLocationTable ADD COLUMN boundingBox_west DOUBLE")
                database.execSQL("ALTER TABLE SearchRequestLocationTable ADD COLUMN boundingBox_north DOUBLE")
                database.execSQL("ALTER TABLE SearchRequestLocationTable ADD COLUMN boundingBox_east DOUBLE")
                database.execSQL("ALTER TABLE SearchRequestLocationTable ADD COLUMN boundingBox_south DOUBLE")
            }
            22 -> {
                database.execSQL("ALTER TABLE SearchRequestTable ADD COLUMN referrerId TEXT")
            }
            23 -> {
                // The table is dropped without IF EXISTS, so this step needs draftAdTable to
                // exist.
                database.execSQL("DROP TABLE draftAdTable")
            }
            else -> {
                // Versions outside 0–23 defer to the base `Migration` implementation of this
                // overload.
                super.migrate(database)
            }
        }
    }

    /**
     * Only versions 24 and 25 have statements in this overload, written against the driver
     * connection; every other version goes to super.
     */
    override fun migrate(connection: SQLiteConnection) {
        when (version) {
            24 -> {
                // SQLite's ALTER TABLE cannot change column constraints, so the table is rebuilt.
                // `id` becomes AUTOINCREMENT, and `sortType` is nullable here where the version-20
                // table declared it NOT NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_SearchRequestTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER, `userId` TEXT, `storeId` TEXT, `classifiedType` TEXT NOT NULL, `source` TEXT NOT NULL, `keywords` TEXT, `keywordsSource` TEXT, `searchWithinTitle` INTEGER NOT NULL, `includesShippableAds` INTEGER NOT NULL, `isUrgent` INTEGER NOT NULL, `isPrivateAd` INTEGER NOT NULL, `isCompanyAd` INTEGER NOT NULL, `dynamicFilters` TEXT, `name` TEXT, `pushEnabled` INTEGER, `emailEnabled` INTEGER, `sortType` TEXT, `pivot` TEXT, `referrerId` TEXT, `isRecentSearch` INTEGER, `radiusKm` INTEGER, `includeInactiveAds` INTEGER, `shippable` INTEGER, `areaLabel` TEXT, `pageIndex` INTEGER, `listInsertionMode` TEXT, `searchConfigVersion` TEXT, `parrotId` TEXT, `caller` TEXT NOT NULL, `suggestedCategoryId` TEXT, `userArea_latitude` REAL, `userArea_longitude` REAL, `userArea_radius` INTEGER)")
                // Columns are matched by position between the two lists. The SELECT fails unless
                // every listed column exists in the old table, and old columns that are not
                // listed, such as canShowAssociatedSearches, are not copied.
                connection.execSQL("INSERT INTO `_new_SearchRequestTable` (`id`,`categoryId`,`userId`,`storeId`,`classifiedType`,`source`,`keywords`,`keywordsSource`,`searchWithinTitle`,`includesShippableAds`,`isUrgent`,`isPrivateAd`,`isCompanyAd`,`dynamicFilters`,`name`,`pushEnabled`,`emailEnabled`,`sortType`,`pivot`,`referrerId`,`isRecentSearch`,`radiusKm`,`includeInactiveAds`,`shippable`,`areaLabel`,`pageIndex`,`listInsertionMode`,`searchConfigVersion`,`parrotId`,`caller`,`suggestedCategoryId`,`userArea_latitude`,`userArea_longitude`,`userArea_radius`) SELECT `id`,`categoryId`,`userId`,`storeId`,`classifiedType`,`source`,`keywords`,`keywordsSource`,`searchWithinTitle`,`includesShippableAds`,`isUrgent`,`isPrivateAd`,`isCompanyAd`,`dynamicFilters`,`name`,`pushEnabled`,`emailEnabled`,`sortType`,`pivot`,`referrerId`,`isRecentSearch`,`radiusKm`,`includeInactiveAds`,`shippable`,`areaLabel`,`pageIndex`,`listInsertionMode`,`searchConfigVersion`,`parrotId`,`caller`,`suggestedCategoryId`,`userArea_latitude`,`userArea_longitude`,`userArea_radius` FROM `SearchRequestTable`")
                // The drop must come before the rename because the target name is taken until
                // then. The rename restores the name that SearchRequestLocationTable's foreign key
                // refers to.
                connection.execSQL("DROP TABLE `SearchRequestTable`")
                connection.execSQL("ALTER TABLE `_new_SearchRequestTable` RENAME TO `SearchRequestTable`")
            }
            25 -> {
                // DEFAULT NULL leaves every existing row with NULL in `visualNorroTraId`.
                connection.execSQL("ALTER TABLE `SearchRequestTable` ADD COLUMN `visualNorroTraId` TEXT DEFAULT NULL")
            }

            else -> {
                super.migrate(connection)
            }
        }
    }
}
