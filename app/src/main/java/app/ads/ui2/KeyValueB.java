/*
 * KeyValueFilter subtype; the constructor hands key and value unchanged to the parent.
 */
package app.ads.ui2;

public final class KeyValueB extends KeyValueFilter {
    public KeyValueB(@org.jetbrains.annotations.NotNull()
    String key, @org.jetbrains.annotations.NotNull()
    String value) {
        super(key, value);
    }
}
