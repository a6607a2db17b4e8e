/*
 * Implements SearchResponsesDao on Room, storing one JSON string per searchId in
 * SearchResponsesTable. The constructor prepares an insert adapter and two reusable delete
 * statements. save and both clear methods run these inside a transaction that is committed only if
 * the statement completes. getResponses and getResponsesFlow read a single row back into a
 * ResponsesDatabaseModel. The blocking methods assert they are not inside a suspending
 * transaction, while the flow version re-runs its query whenever Room reports a change to
 * SearchResponsesTable.
 */
package fr.ixvator.libraries.database.search.responses;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class SearchResponsesDao_Impl implements SearchResponsesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResponsesDatabaseModel> __insertionAdapterOfResponsesDatabaseModel;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClear_1;

  public SearchResponsesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResponsesDatabaseModel = new EntityInsertionAdapter<ResponsesDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the old row is replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `SearchResponsesTable` (`searchId`,`json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponsesDatabaseModel value) {
        stmt.bindLong(1, value.getSearchId());
        // A null JSON is stored as SQL NULL, since bindString does not accept null.
        if (value.getJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJson());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchResponsesTable";
        return _query;
      }
    };
    this.__preparedStmtOfClear_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a bound long value, IS matches exactly as = would.
        final String _query = "DELETE FROM SearchResponsesTable WHERE searchId IS ?";
        return _query;
      }
    };
  }

  @Override
  public long save(final ResponsesDatabaseModel responses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite rowid of the inserted or replacing row, or -1 if
      // nothing was inserted.
      final long _result = __insertionAdapterOfResponsesDatabaseModel.insertAndReturnId(responses);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so later calls can reuse the same compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Every row is removed; the count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void clear(final long searchId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear_1.acquire();
    int _argIndex = 1;
    // Because the statement is shared, the id has to be bound again on every call before
    // executing.
    _stmt.bindLong(_argIndex, searchId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear_1.release(_stmt);
    }
  }

  @Override
  public ResponsesDatabaseModel getResponses(final long searchId) {
    final String _sql = "SELECT * from SearchResponsesTable WHERE searchId IS ?";
    // The pooled query object is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, searchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final ResponsesDatabaseModel _result;
      // Only the first row is read; if no row has this searchId the method returns null, so
      // getResponses(5) on an empty table gives null.
      if(_cursor.moveToFirst()) {
        _result = new ResponsesDatabaseModel();
        final long _tmpSearchId;
        _tmpSearchId = _cursor.getLong(_cursorIndexOfSearchId);
        _result.setSearchId(_tmpSearchId);
        final String _tmpJson;
        // The null check keeps a NULL json column as null instead of relying on getString's
        // handling.
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _result.setJson(_tmpJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<ResponsesDatabaseModel> getResponsesFlow(final long searchId) {
    final String _sql = "SELECT * from SearchResponsesTable WHERE searchId IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, searchId);
    // The table name array tells Room which invalidations re-run the Callable, so a write to any
    // row of SearchResponsesTable, even for other searchIds, emits a new value, possibly null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SearchResponsesTable"}, new Callable<ResponsesDatabaseModel>() {
      @Override
      public ResponsesDatabaseModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final ResponsesDatabaseModel _result;
          if(_cursor.moveToFirst()) {
            _result = new ResponsesDatabaseModel();
            final long _tmpSearchId;
            _tmpSearchId = _cursor.getLong(_cursorIndexOfSearchId);
            _result.setSearchId(_tmpSearchId);
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            _result.setJson(_tmpJson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is reused on every re-run of the flow, so it is released only when the
        // Callable is garbage collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO's queries need no type converters.
    return Collections.emptyList();
  }
}
