/*
 * Names three native ad layouts, each carrying a fixed lowercase string that getValue returns
 * unchanged.
 */
package ad.model;

public enum NativeAdLayout {
    SMALL_NATIVE("small_native"),
    BIG_NATIVE("big_native"),
    UNIVERSAL_NATIVE("universal_native");

    private final String value;

    NativeAdLayout(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
