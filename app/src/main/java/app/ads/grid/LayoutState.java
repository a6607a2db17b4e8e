/*
 * Abstract base for states that carry a ColumnLayout, set once when the state is constructed.
 */
package app.ads.grid;

public abstract class LayoutState {
    public final ColumnLayout layout;

    public LayoutState(ColumnLayout columnLayout) {
        this.layout = columnLayout;
    }
}
