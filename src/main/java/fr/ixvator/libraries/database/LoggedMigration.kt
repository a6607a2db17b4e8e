/*
 * Wraps a Room migration under the same version range. It logs a message with the path and current
 * version before running, logs a MigrationError naming both versions if the delegate throws, then
 * rethrows.
 */
package fr.ixvator.libraries.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.logger

final class LoggedMigration(private val delegate: Migration) :
    Migration(delegate.startVersion, delegate.endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        logger().logMessage("Database", "Migration from $startVersion to $endVersion (path=${db.path}, version=${db.version})")
        val result = runCatching {
            delegate.migrate(db)
        }
        val t = result.exceptionOrNull()
        if (t != null) {
            logger().logException(MigrationError(delegate, t))
        }
        // getOrThrow rethrows the delegate's original exception, so Room still sees the failure.
        result.getOrThrow()
    }

    private class MigrationError(migration: Migration, throwable: Throwable) :
        Throwable("Database migration from ${migration.startVersion} to ${migration.endVersion} failed!", throwable)
}
