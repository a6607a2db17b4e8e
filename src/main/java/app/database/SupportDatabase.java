/*
 * A Closeable database handle that covers transactions, raw and compiled SQL, updates, queries
 * against a SqlStatementSource, and status checks such as path, version, read-only and write-ahead
 * mode.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import sqlite.AccountProContent;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    void beginImmediate();

    void execBindArgs(Object[] bindArgs);

    void execSql(String sql);

    String getPath();

    boolean isOpen();

    boolean isReadOnly();

    boolean isWriteAheadEnabled();

    AccountProContent compileStatement(String sql);

    void setTransactionSuccessful();

    void endTransaction();

    int update(ContentValues values, Object[] whereArgs);

    /**
     * Takes a SqlStatementSource so the SQL text and its bound arguments travel together; a
     * SqlProgram binds nothing.
     */
    Cursor query(SqlStatementSource query);

    int getVersion();

    void yieldIfContended();
}
