/*
 * Implements MessagingUserDAO against a RoomDatabase for the user table. One reusable insert
 * adapter writes a UserModel with INSERT OR REPLACE, one shared statement clears the table, and
 * two read methods map cursor rows back to UserModel. Both writes run inside a transaction that is
 * marked successful only after the statement finishes. Every path closes or releases its cursor,
 * query or statement in a finally block. UpdateUserDAO reaches updateUser through the user
 * handler.
 */
package com.oblera.domain.messaging.database.dao.user;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblera.domain.messaging.database.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class MessagingUserDAO_Impl implements MessagingUserDAO {
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused for every updateUser call; it prepares the insert SQL
   * and binds one UserModel per call.
   */
  private final EntityInsertionAdapter insertionAdapterOfUserModel;

  /**
   * acquire hands out the compiled delete statement and release gives it back, so each acquire
   * must be paired with a release.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteUser;

  public MessagingUserDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a conflicting row and inserts the new one, which lets updateUser
        // serve as both insert and update.
        return "INSERT OR REPLACE INTO `user`(`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        // Placeholders are 1-based in the column order id, name, receiveEmail, profilePictureUrl,
        // oldestPageHash; nullable fields bind SQL NULL instead of a value.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Integer _tmp;
        // A nullable Boolean becomes 1, 0 or NULL: Boolean.TRUE binds 1 and null binds NULL,
        // keeping unknown distinct from false.
        _tmp = value.getReceiveEmail() == null ? null : value.getReceiveEmail() ? 1 : 0;
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfilePictureUrl());
        }
        if (value.getOldestPageHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOldestPageHash());
        }
      }
    };
    this.preparedStmtOfDeleteUser = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return "delete from user";
      }
    };
  }

  @Override
  public long updateUser(UserModel user) {
    // The transaction commits only if insertAndReturnId returns. An exception skips
    // setTransactionSuccessful, and endTransaction in finally then rolls back.
    db.beginTransaction();
    try {
      long _result = insertionAdapterOfUserModel.insertAndReturnId(user);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteUser() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteUser.acquire();
    db.beginTransaction();
    try {
      // Returns how many rows were deleted, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public UserModel getUser() {
    // There is no ORDER BY, so when several rows are stored, which one comes back is not fixed.
    final String _sql = "select * from user limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Column indexes are resolved by name, and getColumnIndexOrThrow fails if a column is missing
    // from the result.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfReceiveEmail = _cursor.getColumnIndexOrThrow("receiveEmail");
      final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
      final int _cursorIndexOfOldestPageHash = _cursor.getColumnIndexOrThrow("oldestPageHash");
      final UserModel _result;
      // An empty table yields null instead of an exception, so callers must handle a missing user.
      if(_cursor.moveToFirst()) {
        _result = new UserModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Boolean _tmpReceiveEmail;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfReceiveEmail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfReceiveEmail);
        }
        // Reverses the bind mapping: NULL stays null, 0 becomes false, and any other integer
        // becomes true, so a stored 2 reads as true.
        _tmpReceiveEmail = _tmp == null ? null : _tmp != 0;
        _result.setReceiveEmail(_tmpReceiveEmail);
        final String _tmpProfilePictureUrl;
        _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        _result.setProfilePictureUrl(_tmpProfilePictureUrl);
        final String _tmpOldestPageHash;
        _tmpOldestPageHash = _cursor.getString(_cursorIndexOfOldestPageHash);
        _result.setOldestPageHash(_tmpOldestPageHash);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query released even when column lookup or mapping throws.
      _statement.release();
    }
  }

  @Override
  public List<UserModel> getAllUsers() {
    final String _sql = "select * from user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfReceiveEmail = _cursor.getColumnIndexOrThrow("receiveEmail");
      final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
      final int _cursorIndexOfOldestPageHash = _cursor.getColumnIndexOrThrow("oldestPageHash");
      // The list is sized from the row count up front; with no rows the result is an empty list,
      // never null.
      final List<UserModel> _result = new ArrayList<UserModel>(_cursor.getCount());
      // Starting before the first row, moveToNext visits each row once; each row's fields are
      // mapped the same way as in getUser.
      while(_cursor.moveToNext()) {
        final UserModel _item;
        _item = new UserModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpReceiveEmail;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfReceiveEmail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfReceiveEmail);
        }
        _tmpReceiveEmail = _tmp == null ? null : _tmp != 0;
        _item.setReceiveEmail(_tmpReceiveEmail);
        final String _tmpProfilePictureUrl;
        _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        _item.setProfilePictureUrl(_tmpProfilePictureUrl);
        final String _tmpOldestPageHash;
        _tmpOldestPageHash = _cursor.getString(_cursorIndexOfOldestPageHash);
        _item.setOldestPageHash(_tmpOldestPageHash);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
