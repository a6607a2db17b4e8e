/*
 * Reads and writes the recent keyword searches in KeywordSearchCriteriaTable. Inserts and deletes
 * go through statement adapters inside transactions on the shared RoomDatabase. List queries are
 * returned as lazy RxJava Singles through selectList. The single-row lookup runs immediately on
 * the calling thread. Every read maps rows through readRow.
 */
package fr.ixvator.repositories.recentSearch.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.ixvator.repositories.recentSearch.entities.KeywordSearchCriteriaDatabaseModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class KeywordSearchDao_Impl implements KeywordSearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeywordSearchCriteriaDatabaseModel> __insertionAdapterOfKeywordSearchCriteriaDatabaseModel;

  private final EntityDeletionOrUpdateAdapter<KeywordSearchCriteriaDatabaseModel> __deletionAdapterOfKeywordSearchCriteriaDatabaseModel;

  public KeywordSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeywordSearchCriteriaDatabaseModel = new EntityInsertionAdapter<KeywordSearchCriteriaDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose key matches an existing row overwrite that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `KeywordSearchCriteriaTable`(`keywordId`,`keyword`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeywordSearchCriteriaDatabaseModel value) {
        // The id is boxed and may be null, so it is bound as NULL rather than unboxed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
      }
    };
    this.__deletionAdapterOfKeywordSearchCriteriaDatabaseModel = new EntityDeletionOrUpdateAdapter<KeywordSearchCriteriaDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on keywordId alone, and the keyword value plays no part.
        return "DELETE FROM `KeywordSearchCriteriaTable` WHERE `keywordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeywordSearchCriteriaDatabaseModel value) {
        if (value.getId() == null) {
          // Under SQL, = NULL matches nothing, so a model without an id deletes zero rows.
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public long addSearchCriteria(KeywordSearchCriteriaDatabaseModel keywordSearchCriteria) {
    // If the insert throws, endTransaction runs without setTransactionSuccessful and the write is
    // rolled back.
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row, or -1 if SQLite reports the insert failed.
      long _result = __insertionAdapterOfKeywordSearchCriteriaDatabaseModel.insertAndReturnId(keywordSearchCriteria);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeSearchCriteria(KeywordSearchCriteriaDatabaseModel keywordSearchCriteria) {
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, 0 when no row had that id.
      final int _result = __deletionAdapterOfKeywordSearchCriteriaDatabaseModel.handle(keywordSearchCriteria);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<KeywordSearchCriteriaDatabaseModel>> getSearchCriteria(int limit) {
    // Newest ids come first. For example, ids 1 to 8 with limit 5 give 8, 7, 6, 5, 4. A negative
    // limit means no limit in SQLite.
    final String _sql = "SELECT * from KeywordSearchCriteriaTable ORDER BY keywordId DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, limit);
    return selectList(_statement);
  }

  @Override
  public Single<List<KeywordSearchCriteriaDatabaseModel>> getSearchCriteriaByKeyword(String keyword) {
    // Substring match, so "car" finds both "cars" and "sidecar". SQLite LIKE ignores ASCII case,
    // and % or _ typed in the keyword act as wildcards.
    final String _sql = "SELECT * from KeywordSearchCriteriaTable WHERE keyword LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, keyword);
    return selectList(_statement);
  }

  @Override
  public KeywordSearchCriteriaDatabaseModel getSearchCriteria(String keyword) {
    // IS compares like = but also treats two NULLs as equal.
    final String _sql = "SELECT * from KeywordSearchCriteriaTable WHERE keyword IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, keyword);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only the first matching row is read. The method returns null when nothing matches.
      return _cursor.moveToFirst() ? readRow(_cursor) : null;
    } finally {
      _cursor.close();
      // The statement serves this one call, so it is released together with the cursor.
      _statement.release();
    }
  }

  private Single<List<KeywordSearchCriteriaDatabaseModel>> selectList(final RoomSQLiteQuery _statement) {
    // The query runs only on subscription, on whichever thread the subscriber uses, and again on
    // every subscription.
    return Single.fromCallable(new Callable<List<KeywordSearchCriteriaDatabaseModel>>() {
      @Override
      public List<KeywordSearchCriteriaDatabaseModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<KeywordSearchCriteriaDatabaseModel> _result = new ArrayList<KeywordSearchCriteriaDatabaseModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readRow(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is kept until the callable is finalized, so each subscription reuses
        // the same query and argument.
        _statement.release();
      }
    });
  }

  private static KeywordSearchCriteriaDatabaseModel readRow(Cursor _cursor) {
    // Throws IllegalArgumentException if the cursor lacks either column.
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("keywordId");
    final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
    final KeywordSearchCriteriaDatabaseModel _item = new KeywordSearchCriteriaDatabaseModel();
    // Checked with isNull, because getInt would turn a NULL id into 0.
    _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
    _item.setKeyword(_cursor.getString(_cursorIndexOfKeyword));
    return _item;
  }
}
