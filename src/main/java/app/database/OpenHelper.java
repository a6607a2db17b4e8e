/*
 * A Closeable helper that opens a SupportDatabase for writing, toggles write-ahead logging and
 * reports the database name.
 */
package app.database;

import java.io.Closeable;

public interface OpenHelper extends Closeable {
    SupportDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    String getDatabaseName();
}
