/*
 * Moves the schema from version 2 to 3. It adds two columns to items, creates the messages table
 * tied to conversations, and rebuilds conversations. The rebuilt conversations table keeps the
 * same foreign keys and gains separate indexes on partnerId and itemId. messages refers to
 * conversations by table name, and the rename gives the rebuilt table back that name.
 */
package fr.ixvator.repositories.messaging.datasources.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MessagingDatabase_AutoMigration_2_3_Impl extends Migration {
  public MessagingDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Nullable with a NULL default, so existing items simply have no category.
    db.execSQL("ALTER TABLE `items` ADD COLUMN `categoryId` TEXT DEFAULT NULL");
    // Existing item rows are filled from the default, which is why this NOT NULL column must have
    // one.
    db.execSQL("ALTER TABLE `items` ADD COLUMN `isDonation` INTEGER NOT NULL DEFAULT false");
    // ON DELETE CASCADE makes deleting a conversation remove its messages when foreign keys are
    // enforced.
    db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT, `conversationId` INTEGER NOT NULL, `text` TEXT NOT NULL, `isDirectionIn` INTEGER NOT NULL, `type` TEXT NOT NULL, `image` TEXT, `style` TEXT, `link` TEXT, `linkLabel` TEXT, `subText` TEXT, `header` TEXT, FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Indexes the foreign key column, so looking up a conversation's messages does not scan the
    // whole table.
    db.execSQL("CREATE INDEX IF NOT EXISTS `message_conversation` ON `messages` (`conversationId`)");
    // serverId is nullable, so messages without one may share NULL while known server ids stay
    // unique.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `message_id` ON `messages` (`serverId`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT, `partnerId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `lastMessagePreview` TEXT, `lastMessageDate` INTEGER, `lastMessageAttachmentsCount` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `pageHash` TEXT, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`userServerId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`itemId`) REFERENCES `items`(`itemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    // Every column is copied with its id, so the conversationId values stored in messages still
    // match after the rename.
    db.execSQL("INSERT INTO `_new_conversations` (`id`,`conversationId`,`partnerId`,`itemId`,`lastMessagePreview`,`lastMessageDate`,`lastMessageAttachmentsCount`,`unreadMessages`,`pageHash`) SELECT `id`,`conversationId`,`partnerId`,`itemId`,`lastMessagePreview`,`lastMessageDate`,`lastMessageAttachmentsCount`,`unreadMessages`,`pageHash` FROM `conversations`");
    db.execSQL("DROP TABLE `conversations`");
    db.execSQL("ALTER TABLE `_new_conversations` RENAME TO `conversations`");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_partnerId_itemId` ON `conversations` (`partnerId`, `itemId`)");
    // These two indexes cover lookups by partner or by item on their own, next to the unique pair
    // index.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_conversations_partnerId` ON `conversations` (`partnerId`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_conversations_itemId` ON `conversations` (`itemId`)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_conversationId` ON `conversations` (`conversationId`)");
    // Raises an error, failing the upgrade, if a conversation refers to a missing partner or item.
    DBUtil.foreignKeyCheck(db, "conversations");
  }
}
