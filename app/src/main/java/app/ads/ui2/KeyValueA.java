/*
 * KeyValueFilter subtype that passes its key and value straight to the parent.
 */
package app.ads.ui2;

public final class KeyValueA extends KeyValueFilter {
    public KeyValueA(@org.jetbrains.annotations.NotNull()
    String key, @org.jetbrains.annotations.NotNull()
    String value) {
        super(key, value);
    }
}
