/*
 * Holds the SQL that Room runs to carry an existing database file up one schema version at a time,
 * from 1 to 3.
 */
package fr.ixvator.repositories.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 2 adds SearchLocationTable, where id is a nullable INTEGER primary key.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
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
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // thumbId is nullable, so existing draft rows simply get NULL.
        database.execSQL(
            "ALTER TABLE draftAdTable ADD COLUMN thumbId TEXT"
        )

        // Recreating the table instead of altering it discards every stored search location,
        // because SQLite cannot add a NOT NULL column with no default through ALTER TABLE.
        database.execSQL(
            "DROP TABLE SearchLocationTable"
        )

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
}
