/*
 * Positional setters for a prepared statement's arguments, one per value type, which also close
 * through Closeable.
 */
package app.database;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
