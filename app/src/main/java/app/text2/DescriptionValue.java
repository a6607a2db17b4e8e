/*
 * Holds one description string as given, with no null check.
 */
package app.text2;

public final class DescriptionValue implements TextMarker {
    public final String text;

    public DescriptionValue(String newDescription) {
        this.text = newDescription;
    }

}
