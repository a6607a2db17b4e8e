/*
 * Builds a SharedPrefsMigration for one shared preferences file, using migrationFunction to copy
 * the values.
 */
package app.datastore4

import android.content.Context
import migration.ShouldMigrateCheck
import sharedprefs.MigrationKeys
import sharedprefs.SharedPrefsMigration

/**
 * Sentinel compared by identity: only this exact instance selects MigrationKeys.allKeys, while any
 * other set, even an empty one, is migrated as given.
 */
val defaultKeys: Set<String> = LinkedHashSet()

fun PreferencesStore(
    context: Context,
    sharedPreferencesName: String,
    keysToMigrate: Set<String>
): SharedPrefsMigration {
    return if (keysToMigrate === defaultKeys) {
        val shouldRunMigration = ShouldMigrateCheck(7, null, keysToMigrate)
        val migrate = migrationFunction()
        SharedPrefsMigration(context, sharedPreferencesName, MigrationKeys.allKeys, shouldRunMigration, migrate)
    } else {
        val shouldRunMigration = ShouldMigrateCheck(7, null, keysToMigrate)
        val migrate = migrationFunction()
        SharedPrefsMigration(context, sharedPreferencesName, keysToMigrate, shouldRunMigration, migrate)
    }
}
