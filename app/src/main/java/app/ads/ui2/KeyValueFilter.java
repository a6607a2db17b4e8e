/*
 * Abstract FilterBase subtype storing an immutable key string and value string; KeyValueA and
 * KeyValueB differ from it only by type.
 */
package app.ads.ui2;

public abstract class KeyValueFilter extends FilterBase {
    @org.jetbrains.annotations.NotNull()
    public final String key;
    @org.jetbrains.annotations.NotNull()
    public final String value;

    public KeyValueFilter(@org.jetbrains.annotations.NotNull()
    String key, @org.jetbrains.annotations.NotNull()
    String value) {
        this.key = key;
        this.value = value;
    }
}
