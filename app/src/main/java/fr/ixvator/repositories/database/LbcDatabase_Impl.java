/*
 * Builds and serves the app's SQLite database through Room at schema version 3, with four tables:
 * keyword searches, AdObreRia ids, draft ads and search locations. createOpenHelper gives Room a
 * delegate that creates, drops and checks those tables, and Room calls it when the file is
 * created, opened or migrated. onOpen then stores the open database and starts the invalidation
 * tracker, which watches the same four tables. Each DAO getter builds its implementation lazily
 * against this instance and caches it, and clearAllTables empties every table in one transaction.
 */
package fr.ixvator.repositories.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import fr.ixvator.repositories.adseenhistory.database.AdObreRiaDao;
import fr.ixvator.repositories.adseenhistory.database.AdObreRiaDao_Impl;
import fr.ixvator.repositories.draftAd.database.DraftAdDao;
import fr.ixvator.repositories.draftAd.database.DraftAdDao_Impl;
import fr.ixvator.repositories.recentSearch.database.KeywordSearchDao;
import fr.ixvator.repositories.recentSearch.database.KeywordSearchDao_Impl;
import fr.ixvator.repositories.recentlocations.database.SearchLocationDao;
import fr.ixvator.repositories.recentlocations.database.SearchLocationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LbcDatabase_Impl extends LbcDatabase {
  // Each cached DAO stays null until its getter first runs; volatile lets a thread that reads a
  // non-null value outside the lock also see the fully built object.
  private volatile KeywordSearchDao _keywordSearchDao;

  private volatile SearchLocationDao _searchLocationDao;

  private volatile AdObreRiaDao _adObreRiaDao;

  private volatile DraftAdDao _draftAdDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version; RoomOpenHelper checks it and the two hash strings passed after
    // the delegate against the file to decide whether to create, migrate or reject the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when Room creates a new file; keywordId is a rowid alias with AUTOINCREMENT,
        // so ids freed by deletes are not handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KeywordSearchCriteriaTable` (`keywordId` INTEGER PRIMARY KEY AUTOINCREMENT, `keyword` TEXT)");
        // The unique index makes a second row with the same keyword conflict, and the insert's
        // conflict rule decides the outcome; SQLite does not count several NULL keywords as
        // duplicates.
        _db.execSQL("CREATE UNIQUE INDEX `index_KeywordSearchCriteriaTable_keyword` ON `KeywordSearchCriteriaTable` (`keyword`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdObreRiaTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `adId` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_AdObreRiaTable_adId` ON `AdObreRiaTable` (`adId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draftAdTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `subject` TEXT, `date` INTEGER, `categoryId` TEXT, `price` TEXT, `thumbId` TEXT, `ad` TEXT)");
        // type and label are NOT NULL, as validateMigration also expects, so an insert with either
        // one null fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchLocationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL, `label` TEXT NOT NULL, `city` TEXT, `zipCode` TEXT, `departmentId` TEXT, `regionId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table to one row holding the schema's
        // identity hash, which Room reads on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d6eceef144c422b3dd88a1f050b0a34c\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four data tables are dropped; Room calls this on a destructive migration and
        // then runs createAllTables again.
        _db.execSQL("DROP TABLE IF EXISTS `KeywordSearchCriteriaTable`");
        _db.execSQL("DROP TABLE IF EXISTS `AdObreRiaTable`");
        _db.execSQL("DROP TABLE IF EXISTS `draftAdTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchLocationTable`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks added on the database builder and is null when none were
        // added; they run once the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the tracker are set up before the user callbacks run, so those callbacks
        // can already query this database and have changes tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Runs after a migration and throws on the first table whose expected shape differs from
        // what TableInfo.read finds. In TableInfo.Column the third argument is NOT NULL and the
        // fourth the primary key position, so keywordId is key column 1 and keyword is not in the
        // key (0).
        final HashMap<String, TableInfo.Column> _columnsKeywordSearchCriteriaTable = new HashMap<String, TableInfo.Column>(2);
        _columnsKeywordSearchCriteriaTable.put("keywordId", new TableInfo.Column("keywordId", "INTEGER", false, 1));
        _columnsKeywordSearchCriteriaTable.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeywordSearchCriteriaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeywordSearchCriteriaTable = new HashSet<TableInfo.Index>(1);
        _indicesKeywordSearchCriteriaTable.add(new TableInfo.Index("index_KeywordSearchCriteriaTable_keyword", true, Arrays.asList("keyword")));
        final TableInfo _infoKeywordSearchCriteriaTable = new TableInfo("KeywordSearchCriteriaTable", _columnsKeywordSearchCriteriaTable, _foreignKeysKeywordSearchCriteriaTable, _indicesKeywordSearchCriteriaTable);
        final TableInfo _existingKeywordSearchCriteriaTable = TableInfo.read(_db, "KeywordSearchCriteriaTable");
        // The comparison covers columns, foreign keys and indices, so a migration that loses the
        // unique keyword index is rejected as well as one that changes a column type.
        if (! _infoKeywordSearchCriteriaTable.equals(_existingKeywordSearchCriteriaTable)) {
          throw new IllegalStateException("Migration didn't properly handle KeywordSearchCriteriaTable(fr.ixvator.repositories.recentSearch.entities.KeywordSearchCriteriaDatabaseModel).\n"
                  + " Expected:\n" + _infoKeywordSearchCriteriaTable + "\n"
                  + " Found:\n" + _existingKeywordSearchCriteriaTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAdObreRiaTable = new HashMap<String, TableInfo.Column>(2);
        _columnsAdObreRiaTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAdObreRiaTable.put("adId", new TableInfo.Column("adId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdObreRiaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdObreRiaTable = new HashSet<TableInfo.Index>(1);
        _indicesAdObreRiaTable.add(new TableInfo.Index("index_AdObreRiaTable_adId", true, Arrays.asList("adId")));
        final TableInfo _infoAdObreRiaTable = new TableInfo("AdObreRiaTable", _columnsAdObreRiaTable, _foreignKeysAdObreRiaTable, _indicesAdObreRiaTable);
        final TableInfo _existingAdObreRiaTable = TableInfo.read(_db, "AdObreRiaTable");
        if (! _infoAdObreRiaTable.equals(_existingAdObreRiaTable)) {
          throw new IllegalStateException("Migration didn't properly handle AdObreRiaTable(fr.ixvator.repositories.adseenhistory.entities.AdObreRiaDatabaseModel).\n"
                  + " Expected:\n" + _infoAdObreRiaTable + "\n"
                  + " Found:\n" + _existingAdObreRiaTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDraftAdTable = new HashMap<String, TableInfo.Column>(7);
        _columnsDraftAdTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsDraftAdTable.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsDraftAdTable.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        _columnsDraftAdTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        _columnsDraftAdTable.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsDraftAdTable.put("thumbId", new TableInfo.Column("thumbId", "TEXT", false, 0));
        _columnsDraftAdTable.put("ad", new TableInfo.Column("ad", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftAdTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftAdTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftAdTable = new TableInfo("draftAdTable", _columnsDraftAdTable, _foreignKeysDraftAdTable, _indicesDraftAdTable);
        final TableInfo _existingDraftAdTable = TableInfo.read(_db, "draftAdTable");
        if (! _infoDraftAdTable.equals(_existingDraftAdTable)) {
          throw new IllegalStateException("Migration didn't properly handle draftAdTable(fr.ixvator.repositories.draftAd.entities.DraftAdDatabaseModel).\n"
                  + " Expected:\n" + _infoDraftAdTable + "\n"
                  + " Found:\n" + _existingDraftAdTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchLocationTable = new HashMap<String, TableInfo.Column>(7);
        _columnsSearchLocationTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        // type and label are the only columns expected NOT NULL (true), matching the CREATE
        // statement; a migrated table where they allow NULL fails here.
        _columnsSearchLocationTable.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsSearchLocationTable.put("label", new TableInfo.Column("label", "TEXT", true, 0));
        _columnsSearchLocationTable.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsSearchLocationTable.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0));
        _columnsSearchLocationTable.put("departmentId", new TableInfo.Column("departmentId", "TEXT", false, 0));
        _columnsSearchLocationTable.put("regionId", new TableInfo.Column("regionId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchLocationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchLocationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchLocationTable = new TableInfo("SearchLocationTable", _columnsSearchLocationTable, _foreignKeysSearchLocationTable, _indicesSearchLocationTable);
        final TableInfo _existingSearchLocationTable = TableInfo.read(_db, "SearchLocationTable");
        if (! _infoSearchLocationTable.equals(_existingSearchLocationTable)) {
          throw new IllegalStateException("Migration didn't properly handle SearchLocationTable(fr.ixvator.repositories.recentlocations.entities.SearchLocationDatabaseModel).\n"
                  + " Expected:\n" + _infoSearchLocationTable + "\n"
                  + " Found:\n" + _existingSearchLocationTable);
        }
      }
    }, "d6eceef144c422b3dd88a1f050b0a34c", "c5fbdda77d93b5f1c0a596c822f274a3");
    // A null name in the configuration gives an in-memory database rather than a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory picks the SQLite implementation; the callback built above is what
    // ties its create, open and upgrade events back to Room.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // A table left out of this list would not notify observers of queries on it when its rows
    // change.
    return new InvalidationTracker(this, "KeywordSearchCriteriaTable","AdObreRiaTable","draftAdTable","SearchLocationTable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so if one throws, none of them is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `KeywordSearchCriteriaTable`");
      _db.execSQL("DELETE FROM `AdObreRiaTable`");
      _db.execSQL("DELETE FROM `draftAdTable`");
      _db.execSQL("DELETE FROM `SearchLocationTable`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws, and without setTransactionSuccessful it
      // rolls the deletes back.
      super.endTransaction();
      // The full WAL checkpoint copies pending pages into the main file before VACUUM compacts it;
      // the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, such as when this call is nested in another one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public KeywordSearchDao keywordSearchDao() {
    // Double-checked locking: the unlocked read serves the usual case, and the second check under
    // the lock stops two threads from each building a DAO; the other three getters work the same
    // way.
    if (_keywordSearchDao != null) {
      return _keywordSearchDao;
    } else {
      synchronized(this) {
        if(_keywordSearchDao == null) {
          _keywordSearchDao = new KeywordSearchDao_Impl(this);
        }
        return _keywordSearchDao;
      }
    }
  }

  @Override
  public SearchLocationDao searchLocationDao() {
    if (_searchLocationDao != null) {
      return _searchLocationDao;
    } else {
      synchronized(this) {
        if(_searchLocationDao == null) {
          _searchLocationDao = new SearchLocationDao_Impl(this);
        }
        return _searchLocationDao;
      }
    }
  }

  @Override
  public AdObreRiaDao adObreRiaDao() {
    if (_adObreRiaDao != null) {
      return _adObreRiaDao;
    } else {
      synchronized(this) {
        if(_adObreRiaDao == null) {
          _adObreRiaDao = new AdObreRiaDao_Impl(this);
        }
        return _adObreRiaDao;
      }
    }
  }

  @Override
  public DraftAdDao draftAdDao() {
    if (_draftAdDao != null) {
      return _draftAdDao;
    } else {
      synchronized(this) {
        if(_draftAdDao == null) {
          // The DAO gets this database instance, so its queries and transactions go through the
          // same open helper and invalidation tracker.
          _draftAdDao = new DraftAdDao_Impl(this);
        }
        return _draftAdDao;
      }
    }
  }
}
