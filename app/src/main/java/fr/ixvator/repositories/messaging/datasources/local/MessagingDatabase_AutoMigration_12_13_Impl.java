/*
 * Moves the schema from version 12 to 13 by rebuilding two tables so that their conversation
 * foreign key cascades on delete. SQLite cannot change a foreign key in place, so each table goes
 * through a create, copy, drop and rename sequence. Its indexes are then recreated and its
 * references checked before the next table starts.
 */
package fr.ixvator.repositories.messaging.datasources.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MessagingDatabase_AutoMigration_12_13_Impl extends Migration {
  public MessagingDatabase_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_conversation_integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `integrationName` TEXT NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Columns are copied by name in matching order and rows keep their ids, so anything that
    // refers to these ids still finds them.
    db.execSQL("INSERT INTO `_new_conversation_integrations` (`id`,`conversationId`,`integrationName`) SELECT `id`,`conversationId`,`integrationName` FROM `conversation_integrations`");
    // The drop must come after the copy, or the existing rows would be lost.
    db.execSQL("DROP TABLE `conversation_integrations`");
    db.execSQL("ALTER TABLE `_new_conversation_integrations` RENAME TO `conversation_integrations`");
    // Dropping the old table also dropped its indexes, so they are built again on the renamed
    // table.
    db.execSQL("CREATE INDEX IF NOT EXISTS `conversation_integrations_conversation` ON `conversation_integrations` (`conversationId`)");
    // Raises an error, and so fails the upgrade, if any copied row points at a conversation that
    // does not exist.
    DBUtil.foreignKeyCheck(db, "conversation_integrations");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `name` TEXT NOT NULL, `completed` INTEGER NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_integrations` (`id`,`conversationId`,`name`,`completed`) SELECT `id`,`conversationId`,`name`,`completed` FROM `integrations`");
    db.execSQL("DROP TABLE `integrations`");
    db.execSQL("ALTER TABLE `_new_integrations` RENAME TO `integrations`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `integrations_conversation` ON `integrations` (`conversationId`)");
    // Each name may appear only once per conversation; a second insert of the same pair is
    // rejected.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_integrations_name_conversationId` ON `integrations` (`name`, `conversationId`)");
    DBUtil.foreignKeyCheck(db, "integrations");
  }
}
