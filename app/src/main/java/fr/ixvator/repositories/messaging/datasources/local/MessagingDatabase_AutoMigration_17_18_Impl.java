/*
 * Moves the schema from version 17 to 18 by rebuilding the conversation integrations table with a
 * cascading conversation foreign key and recreating its conversationId index. The statements are
 * the same as the first rebuild in the 12 to 13 step, so the table ends up with the same shape.
 */
package fr.ixvator.repositories.messaging.datasources.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MessagingDatabase_AutoMigration_17_18_Impl extends Migration {
  public MessagingDatabase_AutoMigration_17_18_Impl() {
    super(17, 18);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_conversation_integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `integrationName` TEXT NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Ids are carried over as they are, so rows keep their identity through the copy.
    db.execSQL("INSERT INTO `_new_conversation_integrations` (`id`,`conversationId`,`integrationName`) SELECT `id`,`conversationId`,`integrationName` FROM `conversation_integrations`");
    db.execSQL("DROP TABLE `conversation_integrations`");
    db.execSQL("ALTER TABLE `_new_conversation_integrations` RENAME TO `conversation_integrations`");
    // The index was dropped with the old table and has to be rebuilt after the rename.
    db.execSQL("CREATE INDEX IF NOT EXISTS `conversation_integrations_conversation` ON `conversation_integrations` (`conversationId`)");
    // Orphaned rows make this check raise an error, which aborts the upgrade.
    DBUtil.foreignKeyCheck(db, "conversation_integrations");
  }
}
