/*
 * Supplies SQL text and writes its arguments into a StatementBinder; SupportDatabase.query accepts
 * it.
 */
package app.database;

public interface SqlStatementSource {
    void bindTo(StatementBinder statement);

    String getSql();
}
