/*
 * Holds a SQL string with an integer kind and serves it as a statement source that binds no
 * arguments.
 */
package app.database;

public final class SqlProgram implements SqlStatementSource {
    public final int kind;
    /**
     * Public and mutable, so the text returned by getSql can be replaced after construction.
     */
    public String sql;

    @Override
    public void bindTo(StatementBinder statement) {
        // Nothing to bind.
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public String toString() {
        // Only kind 2 prints the SQL; any other kind falls back to Object's class-name-and-hash
        // form.
        switch (kind) {
            case 2:
                return sql;
            default:
                return super.toString();
        }
    }

    public SqlProgram(String sql, int kind) {
        this.kind = kind;
        this.sql = sql;
    }

    /**
     * Leaves sql null, so getSql returns null until the field is assigned.
     */
    public SqlProgram(int kind) {
        this.kind = kind;
    }
}
