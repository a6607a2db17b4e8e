/*
 * Stores, clears and reads recent search locations in the SearchLocationTable of a Room database.
 * Both writes run synchronously inside a transaction that is ended in a finally block, so an
 * exception skips setTransactionSuccessful and the work is rolled back. Inserts reuse one
 * insertion adapter that binds seven model fields in column order, and the delete reuses one
 * shared statement that is acquired and released around each call. Reads are deferred:
 * getRecentLocations returns a Single whose callable runs the SELECT only when subscribed and maps
 * each cursor row back into a model.
 */
package fr.ixvator.repositories.recentlocations.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.ixvator.repositories.recentlocations.entities.SearchLocationDatabaseModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchLocationDao_Impl implements SearchLocationDao {
  // Database that every statement here runs against; its transaction methods bracket each write.
  private final RoomDatabase __db;

  // Turns one model into an INSERT OR REPLACE row and holds the statement reused across inserts.
  private final EntityInsertionAdapter __insertionAdapterOfSearchLocationDatabaseModel;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllRecentLocations;

  public SearchLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchLocationDatabaseModel = new EntityInsertionAdapter<SearchLocationDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique constraint overwrite the old row
        // instead of raising an error.
        return "INSERT OR REPLACE INTO `SearchLocationTable`(`id`,`type`,`label`,`city`,`zipCode`,`departmentId`,`regionId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchLocationDatabaseModel value) {
        // Placeholder numbers follow the column list, from id at 1 to regionId at 7; a null id
        // goes through bindNull because passing a null Integer to bindLong would fail on unboxing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZipCode());
        }
        if (value.getDepartmentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartmentId());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegionId());
        }
      }
    };
    this.__preparedStmtOfRemoveAllRecentLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SearchLocationTable";
      }
    };
  }

  @Override
  public long addRecentLocation(SearchLocationDatabaseModel searchLocationDatabaseModel) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    __db.beginTransaction();
    try {
      // SQLite row id of the row just written.
      long _result = __insertionAdapterOfSearchLocationDatabaseModel.insertAndReturnId(searchLocationDatabaseModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeAllRecentLocations() {
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the statement is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllRecentLocations.acquire();
    __db.beginTransaction();
    try {
      // Count of deleted rows, 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllRecentLocations.release(_stmt);
    }
  }

  @Override
  public Single<List<SearchLocationDatabaseModel>> getRecentLocations() {
    final String _sql = "SELECT * FROM SearchLocationTable ORDER BY id";
    // The query has no bind arguments, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The database is not touched until the Single is subscribed, and each subscription runs the
    // query again.
    return Single.fromCallable(new Callable<List<SearchLocationDatabaseModel>>() {
      @Override
      public List<SearchLocationDatabaseModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once, before the loop; a missing column makes
          // getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("zipCode");
          final int _cursorIndexOfDepartmentId = _cursor.getColumnIndexOrThrow("departmentId");
          final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<SearchLocationDatabaseModel> _result = new ArrayList<SearchLocationDatabaseModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchLocationDatabaseModel _item;
            _item = new SearchLocationDatabaseModel();
            final Integer _tmpId;
            // id is read as a nullable Integer, with isNull checked first so a NULL column becomes
            // null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item.setLabel(_tmpLabel);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final String _tmpZipCode;
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            _item.setZipCode(_tmpZipCode);
            final String _tmpDepartmentId;
            _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
            _item.setDepartmentId(_tmpDepartmentId);
            final String _tmpRegionId;
            _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            _item.setRegionId(_tmpRegionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the query object back to RoomSQLiteQuery's pool when the callable is garbage
        // collected.
        _statement.release();
      }
    });
  }
}
