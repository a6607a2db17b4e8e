/*
 * Holds one title string as given, with no null check.
 */
package app.text2;

public final class TitleValue implements TextMarker {
    public final String text;

    public TitleValue(String newTitle) {
        this.text = newTitle;
    }

}
