/*
 * Stores draft ads in draftAdTable through Room: writes run at once inside a transaction, while
 * reads are RxJava Singles whose query runs only when subscribed. The ad deposit is turned into a
 * string by DraftAdDatabaseModelMapper when written and parsed back when read. The list query
 * selects only the summary columns, so it calls readRow without the ad column, and only the by-id
 * query reads it. The by-id and count queries fail their Single with EmptyResultSetException when
 * they get no row.
 */
package fr.ixvator.repositories.draftAd.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.ixvator.repositories.draftAd.entities.DraftAdDatabaseModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DraftAdDao_Impl implements DraftAdDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a draft whose id already exists overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<DraftAdDatabaseModel> __insertionAdapterOfDraftAdDatabaseModel;

  /**
   * One mapper serves both binding the ad column on insert and reading it in readRow, so the
   * stored string round-trips through the same conversion.
   */
  private final DraftAdDatabaseModelMapper __draftAdDatabaseModelMapper = new DraftAdDatabaseModelMapper();

  /**
   * Matches rows by id alone, so the other fields of the given models play no part in what gets
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<DraftAdDatabaseModel> __deletionAdapterOfDraftAdDatabaseModel;

  /**
   * Acquired and released on each deleteDraftById call, so one compiled statement is reused across
   * calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDraftById;

  public DraftAdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraftAdDatabaseModel = new EntityInsertionAdapter<DraftAdDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `draftAdTable`(`id`,`subject`,`date`,`categoryId`,`price`,`thumbId`,`ad`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftAdDatabaseModel value) {
        // Each nullable field is bound as SQL NULL instead of handing null to bindLong or
        // bindString; positions 1 to 7 follow the column list of the INSERT.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDate());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrice());
        }
        if (value.getThumbId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbId());
        }
        if (value.getAdDeposit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __draftAdDatabaseModelMapper.convertAdDepositToString(value.getAdDeposit()));
        }
      }
    };
    this.__deletionAdapterOfDraftAdDatabaseModel = new EntityDeletionOrUpdateAdapter<DraftAdDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `draftAdTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftAdDatabaseModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteDraftById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM draftAdTable WHERE id =?";
      }
    };
  }

  @Override
  public long insert(DraftAdDatabaseModel draftAd) {
    __db.beginTransaction();
    try {
      // Returns the new row's id; setTransactionSuccessful comes after it, so a throwing insert
      // makes endTransaction roll back.
      long _result = __insertionAdapterOfDraftAdDatabaseModel.insertAndReturnId(draftAd);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDraftAds(List<DraftAdDatabaseModel> draftAds) {
    __db.beginTransaction();
    try {
      // Returns the total rows removed; a draft whose id matches no row adds 0, so three drafts
      // with one unknown id give 2.
      final int _result = __deletionAdapterOfDraftAdDatabaseModel.handleMultiple(draftAds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDraftById(long adId) {
    // Acquired outside the transaction and released in finally after endTransaction, so the
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraftById.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, adId);
      // Gives the number of rows deleted, 0 when no draft has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDraftById.release(_stmt);
    }
  }

  @Override
  public Single<List<Long>> retrieveDraftListIds() {
    // The query object is created now but read on each subscription and released in finalize, so
    // the returned Single can be subscribed more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM draftAdTable", 0);
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // A NULL id stays null in the list rather than becoming 0.
            _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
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

  @Override
  public Single<List<DraftAdDatabaseModel>> retrievePartialAdDraft() {
    // Highest id first; because the ad column is not selected, readRow must get false, or looking
    // up "ad" would throw.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, subject, categoryId, date, price, thumbId FROM draftAdTable ORDER BY id DESC", 0);
    return Single.fromCallable(new Callable<List<DraftAdDatabaseModel>>() {
      @Override
      public List<DraftAdDatabaseModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<DraftAdDatabaseModel> _result = new ArrayList<DraftAdDatabaseModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readRow(_cursor, false));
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

  @Override
  public Single<DraftAdDatabaseModel> retrieveFullAdDraftById(long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM draftAdTable WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return Single.fromCallable(new Callable<DraftAdDatabaseModel>() {
      @Override
      public DraftAdDatabaseModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // An empty result becomes an error because a Single cannot emit null.
          if (!_cursor.moveToFirst()) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return readRow(_cursor, true);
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

  @Override
  public Single<Integer> draftCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM draftAdTable", 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // COUNT returns one row even on an empty table, so an empty table emits 0 rather than
          // this error.
          if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _cursor.getInt(0);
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

  /**
   * Reads the summary columns, and the ad column only when the query selects it.
   */
  private DraftAdDatabaseModel readRow(Cursor _cursor, boolean withAd) {
    // Columns are looked up by name because the partial query and SELECT * return them in
    // different orders.
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
    final DraftAdDatabaseModel _item = new DraftAdDatabaseModel();
    // id and date are boxed Longs, so a NULL column stays null instead of reading as 0; getString
    // already returns null for NULL text.
    _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
    _item.setSubject(_cursor.getString(_cursor.getColumnIndexOrThrow("subject")));
    _item.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
    _item.setCategoryId(_cursor.getString(_cursor.getColumnIndexOrThrow("categoryId")));
    _item.setPrice(_cursor.getString(_cursor.getColumnIndexOrThrow("price")));
    _item.setThumbId(_cursor.getString(_cursor.getColumnIndexOrThrow("thumbId")));
    if (withAd) {
      final int _cursorIndexOfAdDeposit = _cursor.getColumnIndexOrThrow("ad");
      // Only a non-null ad string is handed to the mapper; a NULL column leaves the deposit null.
      _item.setAdDeposit(_cursor.isNull(_cursorIndexOfAdDeposit) ? null : __draftAdDatabaseModelMapper.convertStringToAdDeposit(_cursor.getString(_cursorIndexOfAdDeposit)));
    }
    return _item;
  }
}
