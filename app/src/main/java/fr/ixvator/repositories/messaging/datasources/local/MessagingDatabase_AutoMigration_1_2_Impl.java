/*
 * Moves the schema from version 1 to 2. It adds two nullable columns to partners, then rebuilds
 * conversations with foreign keys to partners and items and with two unique indexes. The rebuild
 * copies every column through a temporary table, since SQLite cannot add constraints to an
 * existing table.
 */
package fr.ixvator.repositories.messaging.datasources.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MessagingDatabase_AutoMigration_1_2_Impl extends Migration {
  public MessagingDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // A nullable column with a NULL default can be added in place, so existing partner rows simply
    // read NULL.
    db.execSQL("ALTER TABLE `partners` ADD COLUMN `status` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `partners` ADD COLUMN `storeId` INTEGER DEFAULT NULL");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT, `partnerId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `lastMessagePreview` TEXT, `lastMessageDate` INTEGER, `lastMessageAttachmentsCount` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `pageHash` TEXT, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`userServerId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`itemId`) REFERENCES `items`(`itemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    db.execSQL("INSERT INTO `_new_conversations` (`id`,`conversationId`,`partnerId`,`itemId`,`lastMessagePreview`,`lastMessageDate`,`lastMessageAttachmentsCount`,`unreadMessages`,`pageHash`) SELECT `id`,`conversationId`,`partnerId`,`itemId`,`lastMessagePreview`,`lastMessageDate`,`lastMessageAttachmentsCount`,`unreadMessages`,`pageHash` FROM `conversations`");
    db.execSQL("DROP TABLE `conversations`");
    db.execSQL("ALTER TABLE `_new_conversations` RENAME TO `conversations`");
    // Allows one conversation per partner and item pair; if existing rows already repeat a pair,
    // creating this index fails.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_partnerId_itemId` ON `conversations` (`partnerId`, `itemId`)");
    // conversationId is nullable, so many rows may hold NULL while every non-null value stays
    // unique.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_conversationId` ON `conversations` (`conversationId`)");
    // The check runs after the rename and raises an error for conversations that point at missing
    // partners or items.
    DBUtil.foreignKeyCheck(db, "conversations");
  }
}
