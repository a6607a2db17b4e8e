/*
 * Moves the schema from version 13 to 14 by rebuilding the integration actions table so that each
 * action row is deleted along with its parent integration. It uses the create, copy, drop and
 * rename steps that a foreign key change in SQLite requires.
 */
package fr.ixvator.repositories.messaging.datasources.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MessagingDatabase_AutoMigration_13_14_Impl extends Migration {
  public MessagingDatabase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_integration_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `integrationId` INTEGER NOT NULL, `label` TEXT, `hRef` TEXT, `primary` INTEGER NOT NULL, FOREIGN KEY(`integrationId`) REFERENCES `integrations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_integration_actions` (`id`,`integrationId`,`label`,`hRef`,`primary`) SELECT `id`,`integrationId`,`label`,`hRef`,`primary` FROM `integration_actions`");
    db.execSQL("DROP TABLE `integration_actions`");
    db.execSQL("ALTER TABLE `_new_integration_actions` RENAME TO `integration_actions`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `integrations_action` ON `integration_actions` (`integrationId`)");
    // label is nullable, and SQLite treats NULLs as distinct in a unique index, so several
    // unlabelled actions can share one integrationId.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_integration_actions_label_integrationId` ON `integration_actions` (`label`, `integrationId`)");
    // Any action whose integrationId has no matching integration makes this check raise an error,
    // and the upgrade fails.
    DBUtil.foreignKeyCheck(db, "integration_actions");
  }
}
