/*
 * Holds one subtitle string in a field named value, not text.
 */
package app.text2;

public final class SubtitleValue implements TextMarker {
    public final String value;

    public SubtitleValue(String newSubtitle) {
        this.value = newSubtitle;
    }

}
