/*
 * Moves the schema from version 15 to 16 by rebuilding the attachments table so that its message
 * foreign key becomes ON DELETE CASCADE. Deleting a message then also removes its attachments.
 */
package fr.ixvator.repositories.messaging.datasources.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MessagingDatabase_AutoMigration_15_16_Impl extends Migration {
  public MessagingDatabase_AutoMigration_15_16_Impl() {
    super(15, 16);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER NOT NULL, `remotePath` TEXT, `contentType` TEXT NOT NULL, `localPath` TEXT, FOREIGN KEY(`messageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Ids are copied unchanged, so existing attachment rows keep their identity across the
    // rebuild.
    db.execSQL("INSERT INTO `_new_attachments` (`id`,`messageId`,`remotePath`,`contentType`,`localPath`) SELECT `id`,`messageId`,`remotePath`,`contentType`,`localPath` FROM `attachments`");
    db.execSQL("DROP TABLE `attachments`");
    db.execSQL("ALTER TABLE `_new_attachments` RENAME TO `attachments`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachments_messageId` ON `attachments` (`messageId`)");
    // Raises an error that stops the upgrade if any attachment refers to a message that is
    // missing.
    DBUtil.foreignKeyCheck(db, "attachments");
  }
}
