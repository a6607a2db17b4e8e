/*
 * Maps rows of the partners table to PartnerModel objects and back, on top of a RoomDatabase.
 * Writes go through one adapter or shared statement per query, built in the constructor and reused
 * across calls, and each write runs inside its own transaction. Reads bind their argument into a
 * pooled query, map the first cursor row through the same column-to-field steps in every method,
 * and hand back a nullable value, an RxJava Single or a Flowable. Dates cross the table as
 * nullable longs through the one DateTypeConverter that every write and read shares. Blocking
 * methods refuse to run inside a suspending Room transaction, and each statement or cursor they
 * take is closed or released in a finally block, or, for the Rx variants, when the callable is
 * finalized.
 */
package fr.ixvator.domain.messaging.database.dao.partner;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Fills in MessagingPartnerDAO; write SQL lives in fields built once, while each read builds and
 * binds its query on every call and releases it afterwards.
 */
@SuppressWarnings("unchecked")
public final class MessagingPartnerDAO_Impl extends MessagingPartnerDAO {
  /**
   * Database that every query and transaction runs against; it is also handed to each adapter and
   * shared statement so they compile their SQL on it.
   */
  public final RoomDatabase __db;

  /**
   * Insert-or-replace writer; it compiles its statement on first use and binds one PartnerModel's
   * seven columns per insert.
   */
  public final EntityInsertionAdapter<PartnerModel> __insertionAdapterOfPartnerModel;

  /**
   * Single converter shared by every bind and every read, turning the updateAt Date into the
   * user_update_at long and the stored long back into a Date.
   */
  public final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Writer that rewrites an existing row chosen by the model's id; its handle call reports how
   * many rows changed.
   */
  public final EntityDeletionOrUpdateAdapter<PartnerModel> __updateAdapterOfPartnerModel;

  /**
   * Shared statement for wiping the table; acquire and release must pair so the compiled statement
   * can be reused by the next caller.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllPartners;

  /**
   * Shared statement for flipping the block flag of rows found by server-side id.
   */
  public final SharedSQLiteStatement __preparedStmtOfMarkAsBlocked;

  /**
   * Only builds the statement holders; no SQL is compiled or run until a method first acquires
   * one.
   */
  public MessagingPartnerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerModel = new EntityInsertionAdapter<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0; for an integer primary key column SQLite
        // then assigns a fresh rowid, so a model with id 0 gets a new row while id 7 writes row 7.
        // OR REPLACE means a row clashing on a key or unique column is deleted first and the new
        // one inserted in its place.
        return "INSERT OR REPLACE INTO `partners` (`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerModel value) {
        // Bind positions follow the column list in createQuery: 1 userServerId, 2 name, 3
        // profilePictureUrl, 4 id, 5 isBlock, 6 isBlockSync, 7 user_update_at; reordering either
        // side without the other puts values in the wrong columns.
        if (value.getUserServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfilePictureUrl());
        }
        // The raw id is bound as is; turning 0 into NULL is done by nullif in the SQL, not here.
        stmt.bindLong(4, value.getId());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the read methods treat any
        // non-zero value as true, so a stored 2 also reads back as true.
        _tmp = value.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBlockSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // When the converter yields null the column gets SQL NULL rather than a number, and reads
        // then pass that null back through the same converter.
        final Long _tmp_2 = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfPartnerModel = new EntityDeletionOrUpdateAdapter<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its id and every column, id included, is rewritten; OR REPLACE
        // removes any other row that the new values would clash with on a unique column instead of
        // failing the update.
        return "UPDATE OR REPLACE `partners` SET `userServerId` = ?,`name` = ?,`profilePictureUrl` = ?,`id` = ?,`isBlock` = ?,`isBlockSync` = ?,`user_update_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerModel value) {
        // Positions 1 to 7 use the same order and the same null, boolean and date handling as the
        // insert binding.
        if (value.getUserServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfilePictureUrl());
        }
        stmt.bindLong(4, value.getId());
        final int _tmp;
        _tmp = value.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBlockSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2 = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // Position 4 sets id and position 8 selects the row, both from getId(), so an update never
        // moves a row to another id; a model whose id has no row changes nothing and handle
        // returns 0.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllPartners = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every partner row is removed.
        final String _query = "delete from partners";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsBlocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the server-side id, not the local id; with NULL bound for userServerId the
        // equality is never true, so no row changes.
        final String _query = "update partners set isBlock = ? where userServerId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertPartner(final PartnerModel partnerModel) {
    // Throws if called from inside a suspending Room transaction; each blocking query method in
    // this class starts with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row; for a model with id 0 that is the
      // newly assigned key, for an existing id that is the replacing row's id.
      long _result = __insertionAdapterOfPartnerModel.insertAndReturnId(partnerModel);
      // Marks the transaction for commit; if the insert throws, this line is skipped and
      // endTransaction rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the write throws, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public int updatePartner(final PartnerModel partnerModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model and returns how many rows the UPDATE changed: 1 when a row with
      // that id exists, 0 when none does.
      int _total = __updateAdapterOfPartnerModel.handle(partnerModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllPartners() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement before the transaction starts; it must be handed back
    // through release, which the finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPartners.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, 0 on an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and even when the delete throws, so the next caller
      // can reuse the statement.
      __preparedStmtOfDeleteAllPartners.release(_stmt);
    }
  }

  @Override
  public int markAsBlocked(final String userServerId, final boolean isBlocked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsBlocked.acquire();
    // Arguments bind in SQL order: 1 is the new isBlock value and 2 the userServerId to match.
    int _argIndex = 1;
    final int _tmp;
    _tmp = isBlocked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null server id binds NULL, so the update matches nothing and the method returns 0.
    if (userServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userServerId);
    }
    __db.beginTransaction();
    try {
      // Returns rows changed: markAsBlocked("u1", true) gives 1 when one row has userServerId u1
      // and 0 when none does; the value is written even if that row is already blocked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Handed back after endTransaction, including when the update throws.
      __preparedStmtOfMarkAsBlocked.release(_stmt);
    }
  }

  @Override
  public PartnerModel getPartner(final long partnerId) {
    // Looks up by local id; limit 1 stops after the first match.
    final String _sql = "select * from partners where id == ? limit 1";
    // Takes a pooled query object sized for one argument; it must return to the pool through
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, partnerId);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as is, without first copying it into memory, and null means the
    // query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query; a column missing from the result
      // throws instead of reading the wrong field.
      final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
      final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
      final PartnerModel _result;
      // Only the first row is read; an empty cursor gives null, which this method returns to its
      // caller as is.
      if(_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        // Each text column is null-checked first so a SQL NULL becomes a Java null rather than an
        // empty value.
        if (_cursor.isNull(_cursorIndexOfUserServerId)) {
          _tmpUserServerId = null;
        } else {
          _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProfilePictureUrl;
        if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
          _tmpProfilePictureUrl = null;
        } else {
          _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        }
        final long _tmpId;
        // The id is read as a primitive long with no null check, so a NULL id would read as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmp_2;
        // The timestamp is read as a nullable Long so a NULL column reaches the converter as null,
        // not as 0.
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt;
        _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
        // Constructor arguments follow the same field order as the insert columns.
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool; both run even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PartnerModel getPartnerAtomic(final String id) {
    // Looks up by server-side id; a null id binds NULL, which equality never matches, so this
    // method then returns null.
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
      final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
      final PartnerModel _result;
      // If several rows share the server id, limit 1 with no ORDER BY returns whichever one SQLite
      // reaches first.
      if(_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        if (_cursor.isNull(_cursorIndexOfUserServerId)) {
          _tmpUserServerId = null;
        } else {
          _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProfilePictureUrl;
        if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
          _tmpProfilePictureUrl = null;
        } else {
          _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt;
        _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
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
  public PartnerModel getPartnerAtomic(final String serverId, final long localId) {
    // Matches either key; with no ORDER BY, when one row has the server id and another the local
    // id, which of the two comes back is up to SQLite.
    final String _sql = "select * from partners where userServerId == ? or id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Passing serverId as null leaves only the local-id test: (null, 4) returns row 4 if it
    // exists, otherwise null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    _argIndex = 2;
    // A localId of 0 only matches a row stored with id 0.
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
      final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
      final PartnerModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        if (_cursor.isNull(_cursorIndexOfUserServerId)) {
          _tmpUserServerId = null;
        } else {
          _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProfilePictureUrl;
        if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
          _tmpProfilePictureUrl = null;
        } else {
          _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt;
        _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
      } else {
        // No row for either key gives null, the same as the single-key lookups.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<PartnerModel> getPartnerSingle(final String id) {
    final String _sql = "select * from partners where userServerId == ? limit 1";
    // The argument is bound now, when the Single is built, but the query itself runs each time the
    // Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Returns without touching the database; no scheduler is set here, so call runs on whichever
    // thread the subscription happens on.
    return RxRoom.createSingle(new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        // No assertNotSuspendingTransaction check here, unlike the blocking lookups.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            if (_cursor.isNull(_cursorIndexOfUserServerId)) {
              _tmpUserServerId = null;
            } else {
              _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt;
            _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing partner becomes an EmptyResultSetException
          // carrying the SQL text, delivered to the subscriber as an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound because a later subscription
          // reuses it.
          _cursor.close();
        }
      }

      // The pooled statement goes back only when the callable is garbage collected, after which no
      // subscription can run the query again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<PartnerModel> getPartnerFlowable(final String id) {
    // Same lookup as getPartnerSingle, but delivered as a stream that follows later changes.
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs call once on subscribe and again whenever the partners table is invalidated; false
    // means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"partners"}, new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        // Each run reuses the same bound statement, so every emission answers the same server id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            if (_cursor.isNull(_cursorIndexOfUserServerId)) {
              _tmpUserServerId = null;
            } else {
              _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt;
            _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
          } else {
            _result = null;
          }
          // May return null; RxRoom builds each emission from a Maybe, so a missing partner emits
          // nothing for that change instead of ending the stream with an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released once the callable is collected, which happens only after the Flowable and every
        // subscription to it are gone.
        _statement.release();
      }
    });
  }

  @Override
  public Single<PartnerModel> getPartnerSingleFromLocalDatabaseId(final long localDatabaseId) {
    // Same lookup as getPartner by local id, but deferred to subscription and signalling an error
    // instead of returning null when no row matches.
    final String _sql = "select * from partners where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localDatabaseId);
    return RxRoom.createSingle(new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          // Reading stops at the first row; since the query keys on the local id, at most one row
          // is expected here.
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            if (_cursor.isNull(_cursorIndexOfUserServerId)) {
              _tmpUserServerId = null;
            } else {
              _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt;
            _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
          } else {
            _result = null;
          }
          // getPartnerSingleFromLocalDatabaseId(0) ends here unless a row is stored with id 0.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<PartnerModel> getPartnerSingleFromConversationId(
      final String serverConversationId) {
    // Two-step lookup: the subquery takes partnerId from conversations rows whose conversationId
    // matches, then the outer query loads the partner with that local id. A conversation with a
    // NULL partnerId, or no such conversation, yields no row.
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null conversation id binds NULL, which the subquery never matches, so the Single always
    // fails in that case.
    if (serverConversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverConversationId);
    }
    return RxRoom.createSingle(new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          // If several conversations share the conversationId and point to different partners,
          // limit 1 keeps only one of them, with no order imposed.
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            if (_cursor.isNull(_cursorIndexOfUserServerId)) {
              _tmpUserServerId = null;
            } else {
              _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt;
            _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
          } else {
            _result = null;
          }
          // No conversation, or one without a linked partner, ends here with
          // EmptyResultSetException rather than a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<PartnerModel> getPartnerFlowableFromConversationId(
      final String serverConversationId) {
    // Same SQL as getPartnerSingleFromConversationId, observed as a stream instead of a one-shot
    // value.
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverConversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverConversationId);
    }
    // Both tables are watched, so relinking a conversation to another partner re-runs the query
    // just as edits to the partner row do.
    return RxRoom.createFlowable(__db, false, new String[]{"partners","conversations"}, new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            if (_cursor.isNull(_cursorIndexOfUserServerId)) {
              _tmpUserServerId = null;
            } else {
              _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt;
            _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
          } else {
            _result = null;
          }
          // A null result, for instance while the conversation has no partner yet, emits nothing
          // for that change and the stream stays open.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the single pooled statement this stream used for every re-run.
        _statement.release();
      }
    });
  }

  @Override
  public PartnerModel getPartnerFromConversationId(final String serverConversationId) {
    // Blocking counterpart of getPartnerSingleFromConversationId: when no row matches it returns
    // null instead of failing.
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverConversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverConversationId);
    }
    // Checked after binding but before the query runs, so a refused call still reaches the finally
    // block only after the cursor exists; the statement is not released if this check throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
      final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
      final PartnerModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        if (_cursor.isNull(_cursorIndexOfUserServerId)) {
          _tmpUserServerId = null;
        } else {
          _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProfilePictureUrl;
        if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
          _tmpProfilePictureUrl = null;
        } else {
          _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt;
        _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
      } else {
        _result = null;
      }
      // Callers must handle null, which covers both an unknown conversation and one with no linked
      // partner.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<PartnerModel> getPartnerFromConversationId(
      final long conversationId) {
    // Keys on conversations.id, the local row id, where the String overload uses the
    // conversationId column; despite the shared name, this overload returns a live Flowable rather
    // than a value.
    final String _sql = "select * from partners where id in (select partnerId from conversations where id = ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The local conversation id is bound as a number; 0 only matches a conversation stored with id
    // 0.
    _statement.bindLong(_argIndex, conversationId);
    // Watches both tables like getPartnerFlowableFromConversationId, so changes to either re-run
    // the lookup.
    return RxRoom.createFlowable(__db, false, new String[]{"partners","conversations"}, new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            if (_cursor.isNull(_cursorIndexOfUserServerId)) {
              _tmpUserServerId = null;
            } else {
              _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt;
            _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
          } else {
            _result = null;
          }
          // As in the other Flowable lookups, a null result emits nothing and keeps the stream
          // open.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PartnerModel getPartnerFromPartnerId(final String partnerId) {
    // Same SQL and result as getPartnerAtomic(String): both return the first row whose
    // userServerId equals the argument, or null.
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    // The check runs after binding, so it only costs the pooled statement acquired above if it
    // throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
      final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
      final PartnerModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        if (_cursor.isNull(_cursorIndexOfUserServerId)) {
          _tmpUserServerId = null;
        } else {
          _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProfilePictureUrl;
        if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
          _tmpProfilePictureUrl = null;
        } else {
          _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt;
        _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
      } else {
        _result = null;
      }
      // null when no partner has that server id or when the argument was null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<PartnerModel> getPartnerSingleFromPartnerId(final String partnerId) {
    // Same SQL as getPartnerSingle; both defer the query to subscription and fail with
    // EmptyResultSetException when nothing matches.
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    // Each subscription re-runs the query, so a partner inserted after the Single was built is
    // still found.
    return RxRoom.createSingle(new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            if (_cursor.isNull(_cursorIndexOfUserServerId)) {
              _tmpUserServerId = null;
            } else {
              _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt;
            _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
          } else {
            _result = null;
          }
          // A null partnerId always reaches this branch, since the bound NULL never equals any
          // userServerId.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement only once the callable is collected, so a Single kept
        // around keeps its statement.
        _statement.release();
      }
    });
  }

  /**
   * Reports no converter classes that must be supplied from outside; the date converter is
   * instantiated directly in __dateTypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
