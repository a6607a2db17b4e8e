/*
 * Moves the schema from version 6 to 7. It adds a connected flag to partners and rebuilds items
 * through a temporary table in which isDonation defaults to 0. All nine item columns are copied
 * across.
 */
package fr.ixvator.repositories.messaging.datasources.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MessagingDatabase_AutoMigration_6_7_Impl extends Migration {
  public MessagingDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing partner rows get 0, which the NOT NULL constraint requires.
    db.execSQL("ALTER TABLE `partners` ADD COLUMN `connected` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_items` (`itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `itemPrice` INTEGER, `itemImage` TEXT, `itemName` TEXT, `itemStatus` TEXT NOT NULL, `itemImageOverlayText` TEXT, `categoryId` TEXT, `isDonation` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`itemId`))");
    db.execSQL("INSERT INTO `_new_items` (`itemId`,`itemType`,`itemPrice`,`itemImage`,`itemName`,`itemStatus`,`itemImageOverlayText`,`categoryId`,`isDonation`) SELECT `itemId`,`itemType`,`itemPrice`,`itemImage`,`itemName`,`itemStatus`,`itemImageOverlayText`,`categoryId`,`isDonation` FROM `items`");
    db.execSQL("DROP TABLE `items`");
    // No index rebuild or foreign key check follows, because the new items table declares no extra
    // indexes and no foreign keys.
    db.execSQL("ALTER TABLE `_new_items` RENAME TO `items`");
  }
}
