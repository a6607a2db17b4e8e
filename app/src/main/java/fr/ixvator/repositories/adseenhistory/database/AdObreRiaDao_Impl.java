/*
 * Room data access object for AdObreRiaTable, a table of id and adId rows. Every operation goes
 * through the same RoomDatabase, and the constructor builds the insertion adapter and the shared
 * delete statement once so that each call reuses them. Inserts and deletes run at once inside
 * their own transactions, while reads come back as an RxJava Single that runs the query only when
 * subscribed.
 */
package fr.ixvator.repositories.adseenhistory.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.ixvator.repositories.adseenhistory.entities.AdObreRiaDatabaseModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AdObreRiaDao_Impl implements AdObreRiaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAdObreRiaDatabaseModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAdObreRiaOlderThan;

  public AdObreRiaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row whose key clashes with an existing row overwrite that row
    // instead of failing the insert.
    this.__insertionAdapterOfAdObreRiaDatabaseModel = new EntityInsertionAdapter<AdObreRiaDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AdObreRiaTable`(`id`,`adId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdObreRiaDatabaseModel value) {
        // Null fields are bound as SQL NULL, because a null Long passed straight to bindLong would
        // fail when it is unboxed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAdId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdId());
        }
      }
    };
    this.__preparedStmtOfDeleteAdObreRiaOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from AdObreRiaTable WHERE id < ?";
      }
    };
  }

  @Override
  public long insertAdObreRia(AdObreRiaDatabaseModel adObreRiaDatabaseModel) {
    __db.beginTransaction();
    try {
      // If anything throws before setTransactionSuccessful, endTransaction in the finally block
      // rolls the insert back.
      long _result = __insertionAdapterOfAdObreRiaDatabaseModel.insertAndReturnId(adObreRiaDatabaseModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAdObreRiaOlderThan(final long id) {
    // The shared statement is borrowed here and handed back in the finally block after the
    // transaction ends, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdObreRiaOlderThan.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The comparison is strict: passing 100 removes every row whose id is below 100, such as 99,
      // and keeps row 100; the result is the number of rows removed.
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAdObreRiaOlderThan.release(_stmt);
    }
  }

  @Override
  public Single<List<AdObreRiaDatabaseModel>> getAdsObreRia(int limit) {
    final String _sql = "SELECT * from AdObreRiaTable ORDER BY id DESC LIMIT ?";
    // The limit is bound now, but the query runs only on subscription, and the pooled statement is
    // released in the callable's finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return Single.fromCallable(new Callable<List<AdObreRiaDatabaseModel>>() {
      @Override
      public List<AdObreRiaDatabaseModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAdId = _cursor.getColumnIndexOrThrow("adId");
          // Rows arrive with the highest id first, so with ids 1 to 10 and a limit of 3 the list
          // holds 10, 9 and 8; it is sized up front from the cursor count.
          final List<AdObreRiaDatabaseModel> _result = new ArrayList<AdObreRiaDatabaseModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdObreRiaDatabaseModel _item;
            _item = new AdObreRiaDatabaseModel();
            final Long _tmpId;
            // The id is checked with isNull so that a NULL id stays null instead of being read as
            // a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAdId;
            _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
            _item.setAdId(_tmpAdId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
