/*
 * Stores, deletes and looks up keyword search criteria in KeywordSearchCriteriaTable, mapping the
 * keywordId and keyword columns to KeywordSearchCriteriaDatabaseModel. Writes go through two
 * adapters built in the constructor, and the DAO methods wrap each adapter call in a transaction
 * that commits only if that call returns normally. The two list queries return an RxJava Single
 * whose query runs on subscription, while the exact keyword lookup runs at once on the calling
 * thread. Every read maps rows the same way, turning SQL NULL into null fields.
 */
package fr.ixvator.libraries.database.search.keywordsearch;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of the Keyword Search DAO, saving and retrieving search criteria
 * to / from the database.
 */
public final class KeywordSearchDao_Impl implements KeywordSearchDao {
  /**
   * Database that every adapter and query runs against; it also owns the transactions begun by the
   * write methods.
   */
  public final RoomDatabase __db;

  /**
   * The insert uses OR REPLACE, so a row whose keywordId already exists is overwritten instead of
   * failing on a constraint.
   */
  public final EntityInsertionAdapter<KeywordSearchCriteriaDatabaseModel> __insertionAdapterOfKeywordSearchCriteriaDatabaseModel;

  /**
   * Deletes match on keywordId only; the keyword value of the entity plays no part.
   */
  public final EntityDeletionOrUpdateAdapter<KeywordSearchCriteriaDatabaseModel> __deletionAdapterOfKeywordSearchCriteriaDatabaseModel;

  public KeywordSearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeywordSearchCriteriaDatabaseModel = new EntityInsertionAdapter<KeywordSearchCriteriaDatabaseModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `KeywordSearchCriteriaTable` (`keywordId`,`keyword`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KeywordSearchCriteriaDatabaseModel entity) {
        // Binding is 1-based and follows the column order in the INSERT text: position 1 is
        // keywordId, position 2 is keyword.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId().intValue());
        }
        if (entity.getKeyword() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKeyword());
        }
      }
    };
    this.__deletionAdapterOfKeywordSearchCriteriaDatabaseModel = new EntityDeletionOrUpdateAdapter<KeywordSearchCriteriaDatabaseModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `KeywordSearchCriteriaTable` WHERE `keywordId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KeywordSearchCriteriaDatabaseModel entity) {
        // A null id binds NULL, and keywordId = NULL is never true in SQL, so such an entity
        // deletes nothing and the returned count is 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId().intValue());
        }
      }
    };
  }

  @Override
  public long addSearchCriteria(final KeywordSearchCriteriaDatabaseModel keywordSearchCriteria) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    long insertedId;
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      insertedId = __insertionAdapterOfKeywordSearchCriteriaDatabaseModel.insertAndReturnId(keywordSearchCriteria);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, endTransaction rolls the insert back, so a
      // failure leaves the table unchanged and the exception propagates to the caller.
      __db.endTransaction();
    }
    return insertedId;
  }

  @Override
  public int removeSearchCriteria(final KeywordSearchCriteriaDatabaseModel keywordSearchCriteria) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    int removedCount;
    try {
      // handle returns the number of rows removed, which becomes the method result.
      removedCount = __deletionAdapterOfKeywordSearchCriteriaDatabaseModel.handle(keywordSearchCriteria);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return removedCount;
  }

  @Override
  public Single<List<KeywordSearchCriteriaDatabaseModel>> getSearchCriteria(final int limit) {
    // Highest keywordId comes first: with ids 1 to 5 and limit 3 the list is 5, 4, 3. A limit of 0
    // gives an empty list, and in SQLite a negative limit removes the bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from KeywordSearchCriteriaTable ORDER BY keywordId DESC LIMIT ?", 1);
    _statement.bindLong(1, limit);
    // The statement is bound now but executed only when the Single is subscribed, and again on
    // each later subscription.
    return RxRoom.createSingle(new Callable<List<KeywordSearchCriteriaDatabaseModel>>() {
      @Override
      @Nullable
      public List<KeywordSearchCriteriaDatabaseModel> call() throws Exception {
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        final List<KeywordSearchCriteriaDatabaseModel> result;
        try {
          final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keywordId");
          final int keywordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
          // getCount only presizes the list; a missing column already made one of the index
          // lookups above throw before any row was read.
          result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            final KeywordSearchCriteriaDatabaseModel model = new KeywordSearchCriteriaDatabaseModel();
            model.setId(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)));
            model.setKeyword(cursor.isNull(keywordIndex) ? null : cursor.getString(keywordIndex));
            result.add(model);
          }
        } finally {
          cursor.close();
        }
        return result;
      }

      @Override
      public void finalize() {
        // The statement returns to Room's pool only when the callable is garbage-collected, since
        // every resubscription still needs it bound.
        _statement.release();
      }
    });
  }

  @Override
  public KeywordSearchCriteriaDatabaseModel getSearchCriteria(final String keyword) {
    // IS is used in place of = so the comparison follows SQL's null-safe equality.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from KeywordSearchCriteriaTable WHERE keyword IS ?", 1);
    _statement.bindString(1, keyword);
    __db.assertNotSuspendingTransaction();
    KeywordSearchCriteriaDatabaseModel model = null;
    // Runs synchronously on the caller's thread, unlike the Single-returning queries.
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keywordId");
      final int keywordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
      // Only the first row is mapped, and with several rows sharing a keyword the first one is not
      // fixed, since the query has no ORDER BY; no row leaves model null.
      if (cursor.moveToFirst()) {
        model = new KeywordSearchCriteriaDatabaseModel();
        model.setId(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)));
        model.setKeyword(cursor.isNull(keywordIndex) ? null : cursor.getString(keywordIndex));
      }
    } finally {
      cursor.close();
      // Released here because nothing runs after the return, unlike the deferred queries, which
      // release in finalize.
      _statement.release();
    }
    return model;
  }

  @Override
  public Single<List<KeywordSearchCriteriaDatabaseModel>> getSearchCriteriaByKeyword(final String keyword) {
    // Substring match: keyword car matches scarf and Cars, because SQLite LIKE ignores ASCII case
    // by default; a % or _ inside keyword acts as a wildcard, and an empty keyword matches every
    // non-null keyword.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from KeywordSearchCriteriaTable WHERE keyword LIKE '%' || ? || '%'", 1);
    _statement.bindString(1, keyword);
    return RxRoom.createSingle(new Callable<List<KeywordSearchCriteriaDatabaseModel>>() {
      @Override
      @Nullable
      public List<KeywordSearchCriteriaDatabaseModel> call() throws Exception {
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        final List<KeywordSearchCriteriaDatabaseModel> result;
        try {
          final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keywordId");
          final int keywordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
          result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            final KeywordSearchCriteriaDatabaseModel model = new KeywordSearchCriteriaDatabaseModel();
            model.setId(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)));
            model.setKeyword(cursor.isNull(keywordIndex) ? null : cursor.getString(keywordIndex));
            result.add(model);
          }
        } finally {
          cursor.close();
        }
        return result;
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because both columns map directly to integer and text values.
    return Collections.emptyList();
  }
}
