/*
 * Selection modes with their type strings: UNIQUE maps to unique_selection and MULTI_SELECTION
 * maps to multiple_selection, as returned by getType.
 */
package app.ads.actions3;

public enum SelectionType {
    UNIQUE("unique_selection"),
    MULTI_SELECTION("multiple_selection");

    private final String type;

    SelectionType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
