/*
 * Holds one string, set once in the constructor; nothing stops it being null.
 */
package app.ads.ui2;

public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
