/*
 * Holds one name string as given, with no null check.
 */
package app.text2;

public final class NameValue implements TextMarker {
    public final String text;
    public NameValue(String newName) {
        this.text = newName;
    }

}
