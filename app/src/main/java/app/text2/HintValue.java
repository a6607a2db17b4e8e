/*
 * Holds one hint string as given, with no null check.
 */
package app.text2;

public final class HintValue implements TextMarker {
    public final String text;
    public HintValue(String value) {
        this.text = value;
    }

}
