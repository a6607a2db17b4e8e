/*
 * Grid sizes by column count: Small gives 2 columns, Medium 4 and Large 6.
 */
package app.ads.grid;

public enum ColumnLayout {
    Small(2),
    Medium(4),
    Large(6);

    private final int columnCount;

    ColumnLayout(int columnCount) {
        this.columnCount = columnCount;
    }

    public final int getColumnCount() {
        return this.columnCount;
    }
}
