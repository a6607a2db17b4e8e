/*
 * Upgrades the messaging database schema from version 11 to 12 by adding two tables: one keyed by
 * a name column, and a link table that pairs items with those names through foreign keys. migrate
 * only creates tables and indexes, so existing rows are left as they are.
 */
package fr.ixvator.repositories.messaging.datasources.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MessagingDatabase_AutoMigration_11_12_Impl extends Migration {
  public MessagingDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `integration_configurations` (`name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `initialCtaText` TEXT NOT NULL, PRIMARY KEY(`name`))");
    // With NO ACTION on both foreign keys, deleting a referenced item or configuration row does
    // not cascade to these link rows.
    db.execSQL("CREATE TABLE IF NOT EXISTS `item_integrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT NOT NULL, `integrationName` TEXT NOT NULL, FOREIGN KEY(`itemId`) REFERENCES `items`(`itemId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`integrationName`) REFERENCES `integration_configurations`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    db.execSQL("CREATE INDEX IF NOT EXISTS `integrations_items` ON `item_integrations` (`itemId`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `integrations_configurations` ON `item_integrations` (`integrationName`)");
    // The unique pair index stops one name from being attached twice to the same item, so a
    // duplicate insert fails with a constraint error.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_item_integrations_itemId_integrationName` ON `item_integrations` (`itemId`, `integrationName`)");
  }
}
