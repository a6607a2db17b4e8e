/*
 * A closable connection that turns SQL text into prepared statements.
 */
package app.sqlite;

public interface SqlConnection extends AutoCloseable {
    SqlStatement prepare(String sql);
}
