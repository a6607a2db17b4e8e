/*
 * Opens a SQL connection for the database at the given path.
 */
package app.sqlite;

public interface SqlDriver {
    SqlConnection connect(String path);
}
