/*
 * A prepared SQL statement with bind, step, column read and reset operations, closable when done.
 */
package app.sqlite;

public interface SqlStatement extends AutoCloseable {
    void bindBlob(int index, byte[] value);
    void bindDouble(int index, double value);
    void bindLong(int index, long value);
    void bindNull(int index);
    void bindText(int index, String value);
    int getColumnCount();
    String getColumnName(int index);
    double getDouble(int index);
    long getLong(int index);
    String getText(int index);
    boolean isNull(int index);
    void reset();
    boolean step();

    /**
     * Reads column 0 as a long and treats any nonzero value as true, so 0 gives false and 1 or -1
     * give true.
     */
    default boolean getBoolean() {
        return getLong(0) != 0;
    }
}
